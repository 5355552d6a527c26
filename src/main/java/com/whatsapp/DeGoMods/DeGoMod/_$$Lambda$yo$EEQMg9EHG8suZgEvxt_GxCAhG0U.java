package com.whatsapp.DeGoMods.DeGoMod;

import android.view.View;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$EEQMg9EHG8suZgEvxt_GxCAhG0U implements View.OnClickListener {
    public static final _$$Lambda$yo$EEQMg9EHG8suZgEvxt_GxCAhG0U INSTANCE = new _$$Lambda$yo$EEQMg9EHG8suZgEvxt_GxCAhG0U();

    @Override
    public void onClick(View view) {
        PeltetoSettings._lambda$EEQMg9EHG8suZgEvxt_GxCAhG0U(view);
    }
}
