/*
 * Passes the host's tab change to the bar held on the home activity, but only if that activity is
 * registered and its bar is a YoBottomBar.
 */
package com.whatsapp.youbasha.ui.views;

import com.whatsapp.HomeActivity;

import pelteto.stayhome.PeltetoSettings;

/**
 * Follows the host's tab changes on the bottom bar.
 */
public class YoBottomBarView {
    /** The host's tab codes are 100, 200, ... so the bar's index is code/100 - 1. */
    public static void tabChanged(int tab) {
        HomeActivity home = PeltetoSettings.Homeac;
        // The instanceof check is also false when the field is null, so nothing happens without a
        // bar. A code of 0 gives index -1, which leaves no tab selected.
        if (home != null && home.yoBottomBarView instanceof YoBottomBar)
            ((YoBottomBar) home.yoBottomBarView).setSelectedTab(tab / 100 - 1);
    }
}
