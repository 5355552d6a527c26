/*
 * Looks up a drawable id by name through Tools.getResource.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * Drawable ids by name.
 */
public class ids {
    /** The id of the named drawable, -1 when there is none. */
    public static int getId(String name) {
        int id = Tools.getResource(name, "drawable");
        // A resource lookup gives 0 for no match, which is mapped to -1 to match freqids.getId.
        return id == 0 ? -1 : id;
    }
}
