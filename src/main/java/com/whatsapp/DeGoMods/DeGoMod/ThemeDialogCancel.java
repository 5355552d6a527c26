/*
 * Forwards the theme dialog's cancel button to PeltetoSettings.onThemeDialogCancel. The class
 * holds no state, so one shared INSTANCE serves every dialog.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class ThemeDialogCancel implements DialogInterface.OnClickListener {
    public static final ThemeDialogCancel INSTANCE = new ThemeDialogCancel();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings.onThemeDialogCancel(dialog, which);
    }
}
