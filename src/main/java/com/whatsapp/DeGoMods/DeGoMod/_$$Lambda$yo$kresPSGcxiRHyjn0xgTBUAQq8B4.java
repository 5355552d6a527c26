package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$kresPSGcxiRHyjn0xgTBUAQq8B4 implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$kresPSGcxiRHyjn0xgTBUAQq8B4 INSTANCE = new _$$Lambda$yo$kresPSGcxiRHyjn0xgTBUAQq8B4();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$kresPSGcxiRHyjn0xgTBUAQq8B4(item);
    }
}
