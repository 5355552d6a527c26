/*
 * Forwards the airplane dialog's cancel button to PeltetoSettings.onAirplaneDialogCancel. The
 * class holds no state, so one shared INSTANCE serves every dialog.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class AirplaneDialogCancel implements DialogInterface.OnClickListener {
    public static final AirplaneDialogCancel INSTANCE = new AirplaneDialogCancel();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings.onAirplaneDialogCancel(dialog, which);
    }
}
