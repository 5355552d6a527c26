/*
 * Gives the stock action-bar and chat-list colours by passing resource names to the other
 * ColorStore.
 */
package com.whatsapp.youbasha.store;

/**
 * The stock colours of the action bar and the chat list, from colour resources.
 */
public class ColorStore {
    static int color(String name) {
        // All lookups pass through here, so the name each getter gives must exist among the colour
        // resources.
        return com.whatsapp.DeGoMods.DeGoMod.ColorStore.color(name);
    }

    public static int getActionBarColor() {
        return color("actionbar");
    }

    public static int getConsBackColor() {
        return color("conversations_background");
    }
}
