package com.whatsapp.youbasha.store;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * The stock colours of the action bar and the chat list, from colour resources.
 */
public class ColorStore {
    static int color(String name) {
        return Tools.getContext().getColor(Tools.getResource(name, "color"));
    }

    public static int getActionBarColor() {
        return color("actionbar");
    }

    public static int getConsBackColor() {
        return color("conversations_background");
    }
}
