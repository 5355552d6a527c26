package com.whatsapp.DeGoMods.DeGoMod;

import android.content.DialogInterface;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$huLQ19sxTIAdwGrq6JytWwKFHTs implements DialogInterface.OnClickListener {
    public static final _$$Lambda$yo$huLQ19sxTIAdwGrq6JytWwKFHTs INSTANCE = new _$$Lambda$yo$huLQ19sxTIAdwGrq6JytWwKFHTs();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PeltetoSettings._lambda$huLQ19sxTIAdwGrq6JytWwKFHTs(dialog, which);
    }
}
