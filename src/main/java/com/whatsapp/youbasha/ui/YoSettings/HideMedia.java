/*
 * Reads three private flags, each false when never set.
 */
package com.whatsapp.youbasha.ui.YoSettings;

import com.whatsapp.DeGoMods.DeGoMod.shp;

/**
 * The private flags that keep the host's image, video and GIF folders out of the gallery.
 */
public class HideMedia {
    public static boolean isHideImages() {
        // Reads the private store, so shp must be initialised first.
        return shp.getBooleanPriv("hide_images");
    }

    public static boolean isHideVideos() {
        return shp.getBooleanPriv("hide_videos");
    }

    public static boolean isHideGIFs() {
        return shp.getBooleanPriv("hide_gifs");
    }
}
