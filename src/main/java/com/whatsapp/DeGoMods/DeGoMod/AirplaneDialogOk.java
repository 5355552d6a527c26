/*
 * Forwards the airplane dialog's OK button to PeltetoSettings.onAirplaneDialogOk. The class is
 * stateless, so one shared INSTANCE serves every dialog.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class AirplaneDialogOk implements DialogInterface.OnClickListener {
    public static final AirplaneDialogOk INSTANCE = new AirplaneDialogOk();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings.onAirplaneDialogOk(dialog, which);
    }
}
