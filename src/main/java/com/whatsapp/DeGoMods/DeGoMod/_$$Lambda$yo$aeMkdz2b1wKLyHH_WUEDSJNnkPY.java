package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$aeMkdz2b1wKLyHH_WUEDSJNnkPY implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$aeMkdz2b1wKLyHH_WUEDSJNnkPY INSTANCE = new _$$Lambda$yo$aeMkdz2b1wKLyHH_WUEDSJNnkPY();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$aeMkdz2b1wKLyHH_WUEDSJNnkPY(item);
    }
}
