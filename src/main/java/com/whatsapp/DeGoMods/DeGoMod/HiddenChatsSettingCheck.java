/*
 * Passes each tick or untick in the hidden-chats multi-choice dialog to
 * PeltetoSettings.onHiddenChatsSettingCheck, together with the names array that the index which
 * points into.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class HiddenChatsSettingCheck implements DialogInterface.OnMultiChoiceClickListener {
    private final String[] names;

    public HiddenChatsSettingCheck(String[] names) {
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        PeltetoSettings.onHiddenChatsSettingCheck(names, dialog, which, isChecked);
    }
}
