package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$7pSJjRqE2ZfCAVLPZwwr9OawmGM implements DialogInterface.OnClickListener {
    public static final _$$Lambda$yo$7pSJjRqE2ZfCAVLPZwwr9OawmGM INSTANCE = new _$$Lambda$yo$7pSJjRqE2ZfCAVLPZwwr9OawmGM();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings._lambda$7pSJjRqE2ZfCAVLPZwwr9OawmGM(dialog, which);
    }
}
