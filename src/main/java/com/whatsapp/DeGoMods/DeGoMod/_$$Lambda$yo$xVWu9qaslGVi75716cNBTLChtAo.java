package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$xVWu9qaslGVi75716cNBTLChtAo implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$xVWu9qaslGVi75716cNBTLChtAo INSTANCE = new _$$Lambda$yo$xVWu9qaslGVi75716cNBTLChtAo();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$xVWu9qaslGVi75716cNBTLChtAo(item);
    }
}
