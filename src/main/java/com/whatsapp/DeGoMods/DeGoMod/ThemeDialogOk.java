/*
 * Forwards the theme dialog's OK button to PeltetoSettings.onThemeDialogOk. The class holds no
 * state, so one shared INSTANCE serves every dialog.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class ThemeDialogOk implements DialogInterface.OnClickListener {
    public static final ThemeDialogOk INSTANCE = new ThemeDialogOk();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings.onThemeDialogOk(dialog, which);
    }
}
