package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$AohLWb7ckjpGZ4W_t0GbQ4HBY7k implements DialogInterface.OnMultiChoiceClickListener {
    private final String[] names;

    public _$$Lambda$yo$AohLWb7ckjpGZ4W_t0GbQ4HBY7k(String[] names) {
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        PeltetoSettings._lambda$AohLWb7ckjpGZ4W_t0GbQ4HBY7k(names, dialog, which, isChecked);
    }
}
