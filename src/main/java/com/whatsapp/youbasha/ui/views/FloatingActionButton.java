/*
 * Reads the user's FAB icon colour through DeGoModColors.
 */
package com.whatsapp.youbasha.ui.views;

import android.graphics.Color;

import pelteto.stayhome.socialdistancing.DeGoModColors;

/**
 * The home screen's floating action button colours.
 */
public class FloatingActionButton {
    /** The chosen colour of the FAB's icons, white by default. */
    public static int getFABIconsColor() {
        // White is used when "DeGoFabIconColor" has no stored value.
        return DeGoModColors.getColor("DeGoFabIconColor", Color.WHITE);
    }
}
