package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import com.whatsapp.youbasha.ui.lockV2.LockOptions;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$Ynj0w8UnQENtbJgk4lvrkmDqS3g implements MenuItem.OnMenuItemClickListener {
    private final LockOptions options;

    public _$$Lambda$yo$Ynj0w8UnQENtbJgk4lvrkmDqS3g(LockOptions options) {
        this.options = options;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$Ynj0w8UnQENtbJgk4lvrkmDqS3g(options, item);
    }
}
