/*
 * Reads one text colour by resource name, using the same lookup as ColorStore.color.
 */
package com.whatsapp.DeGoMods.DeGoMod;

/**
 * Stock colours ("renkler") of the privileges screen, from colour resources.
 */
public class Renkler {
    public static int getAeroAyricaliklariMetin() {
        return ColorStore.color("aero_ayricaliklari_metin");
    }
}
