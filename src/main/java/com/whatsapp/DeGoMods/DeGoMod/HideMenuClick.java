/*
 * Carries the LockOptions given at construction, so that a click on the hide menu item reaches
 * PeltetoSettings.onHideMenuClick with them. The menu uses the boolean result as its handled flag.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import com.whatsapp.youbasha.ui.lockV2.LockOptions;

import pelteto.stayhome.PeltetoSettings;

public final class HideMenuClick implements MenuItem.OnMenuItemClickListener {
    private final LockOptions options;

    public HideMenuClick(LockOptions options) {
        this.options = options;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onHideMenuClick(options, item);
    }
}
