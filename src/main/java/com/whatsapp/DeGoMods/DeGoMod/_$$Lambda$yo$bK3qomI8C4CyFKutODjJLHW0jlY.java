package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$bK3qomI8C4CyFKutODjJLHW0jlY implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$bK3qomI8C4CyFKutODjJLHW0jlY INSTANCE = new _$$Lambda$yo$bK3qomI8C4CyFKutODjJLHW0jlY();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$bK3qomI8C4CyFKutODjJLHW0jlY(item);
    }
}
