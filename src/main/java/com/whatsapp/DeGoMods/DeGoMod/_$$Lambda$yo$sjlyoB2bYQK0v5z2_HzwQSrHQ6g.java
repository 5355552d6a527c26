package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$sjlyoB2bYQK0v5z2_HzwQSrHQ6g implements MenuItem.OnMenuItemClickListener {
    public static final _$$Lambda$yo$sjlyoB2bYQK0v5z2_HzwQSrHQ6g INSTANCE = new _$$Lambda$yo$sjlyoB2bYQK0v5z2_HzwQSrHQ6g();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings._lambda$sjlyoB2bYQK0v5z2_HzwQSrHQ6g(item);
    }
}
