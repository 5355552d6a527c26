/*
 * Routes clicks on the restart menu item to PeltetoSettings.onRestartMenuClick and returns its
 * boolean as the menu's handled flag.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class RestartMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final RestartMenuClick INSTANCE = new RestartMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onRestartMenuClick(item);
    }
}
