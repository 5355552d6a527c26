/*
 * Forwards the hidden-chats dialog's OK button to PeltetoSettings.onHiddenChatsSettingsOk. It is
 * stateless, so one INSTANCE is shared.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class HiddenChatsSettingsOk implements DialogInterface.OnClickListener {
    public static final HiddenChatsSettingsOk INSTANCE = new HiddenChatsSettingsOk();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings.onHiddenChatsSettingsOk(dialog, which);
    }
}
