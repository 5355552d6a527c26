/*
 * Routes clicks on the mods menu item to PeltetoSettings.onModsMenuClick and returns its boolean
 * as the menu's handled flag.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class ModsMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final ModsMenuClick INSTANCE = new ModsMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onModsMenuClick(item);
    }
}
