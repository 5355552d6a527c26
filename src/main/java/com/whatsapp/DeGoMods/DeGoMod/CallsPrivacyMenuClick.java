/*
 * Routes clicks on the calls-privacy menu item to PeltetoSettings.onCallsPrivacyMenuClick and
 * returns its boolean, which tells the menu whether the click was handled.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.MenuItem;

import pelteto.stayhome.PeltetoSettings;

public final class CallsPrivacyMenuClick implements MenuItem.OnMenuItemClickListener {
    public static final CallsPrivacyMenuClick INSTANCE = new CallsPrivacyMenuClick();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return PeltetoSettings.onCallsPrivacyMenuClick(item);
    }
}
