/*
 * Routes airplane menu-item clicks to PeltetoSettings.onAirplaneMenuClick and returns its result,
 * which tells the menu whether the click was consumed.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class AirplaneMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final AirplaneMenuClick INSTANCE = new AirplaneMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onAirplaneMenuClick(item);
    }
}
