package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$6Bk_B4Dq2wOZ4oGApYYrfdaSlBk implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$6Bk_B4Dq2wOZ4oGApYYrfdaSlBk INSTANCE = new _$$Lambda$yo$6Bk_B4Dq2wOZ4oGApYYrfdaSlBk();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$6Bk_B4Dq2wOZ4oGApYYrfdaSlBk(item);
    }
}
