package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import com.whatsapp.youbasha.ui.lockV2.LockOptions;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$dqYNVorevJudizD5I4y7sJoc6Bo implements MenuItem.OnMenuItemClickListener {
    private final LockOptions options;

    public _$$Lambda$yo$dqYNVorevJudizD5I4y7sJoc6Bo(LockOptions options) {
        this.options = options;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$dqYNVorevJudizD5I4y7sJoc6Bo(options, item);
    }
}
