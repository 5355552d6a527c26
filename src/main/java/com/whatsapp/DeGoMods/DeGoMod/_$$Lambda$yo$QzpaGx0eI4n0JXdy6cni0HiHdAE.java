package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$QzpaGx0eI4n0JXdy6cni0HiHdAE implements DialogInterface.OnClickListener {
    public static final _$$Lambda$yo$QzpaGx0eI4n0JXdy6cni0HiHdAE INSTANCE = new _$$Lambda$yo$QzpaGx0eI4n0JXdy6cni0HiHdAE();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings._lambda$QzpaGx0eI4n0JXdy6cni0HiHdAE(dialog, which);
    }
}
