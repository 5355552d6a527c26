/*
 * Resolves stock colours by resource name. Every getter passes a fixed name to color, which finds
 * the resource id through Tools.getResource and reads the colour through the context that Tools
 * supplies.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * The stock colours of the home screen, from colour resources.
 */
public class ColorStore {
    /** A colour resource by name. */
    public static int color(String name) {
        // Context.getColor resolves the colour against the context's current theme and
        // configuration, so night-mode or other qualified resource variants apply.
        return Tools.getContext().getColor(Tools.getResource(name, "color"));
    }

    public static int getPrimaryColor() {
        return color("primary");
    }

    public static int getPrimarySurfaceColor() {
        return color("primary_surface");
    }

    public static int getDefaultTextColor() {
        return color("text_primary");
    }

    public static int getDefaultHomeToolbarColor() {
        return color("home_toolbar_text");
    }

    public static int getFabColorNormal() {
        return color("fab_normal");
    }
}
