package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$Md7R5zCB5KJFqSWodHdTMZ2kr1g implements DialogInterface.OnClickListener {
    public static final _$$Lambda$yo$Md7R5zCB5KJFqSWodHdTMZ2kr1g INSTANCE = new _$$Lambda$yo$Md7R5zCB5KJFqSWodHdTMZ2kr1g();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings._lambda$Md7R5zCB5KJFqSWodHdTMZ2kr1g(dialog, which);
    }
}
