package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$pOTmFNBfvexmitfuqAb7aMF0_Hk implements DialogInterface.OnClickListener {
    public static final _$$Lambda$yo$pOTmFNBfvexmitfuqAb7aMF0_Hk INSTANCE = new _$$Lambda$yo$pOTmFNBfvexmitfuqAb7aMF0_Hk();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings._lambda$pOTmFNBfvexmitfuqAb7aMF0_Hk(dialog, which);
    }
}
