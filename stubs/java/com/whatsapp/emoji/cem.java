// Stand-in for the host app's emoji loader: startup asks it to load the emoji set once.
package com.whatsapp.emoji;

public class cem {
    public static boolean loaded;

    public static void initEm() {
        loaded = true;
    }
}
