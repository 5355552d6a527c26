/*
 * Routes clicks on the theme menu item to PeltetoSettings.onThemeMenuClick and returns its boolean
 * as the menu's handled flag.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class ThemeMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final ThemeMenuClick INSTANCE = new ThemeMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onThemeMenuClick(item);
    }
}
