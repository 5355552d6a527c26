/*
 * Routes clicks on the any-number menu item to PeltetoSettings.onAnyNumberMenuClick and returns
 * its boolean, which tells the menu whether the click was handled.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class AnyNumberMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final AnyNumberMenuClick INSTANCE = new AnyNumberMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onAnyNumberMenuClick(item);
    }
}
