/*
 * Reads a string from its own private preference file, named by NAME, through the context kept by
 * Tools. Tools.PeltetoHD must have run first, because a null kept context makes the
 * getSharedPreferences call throw.
 */
package id.nusantara.utils;

import android.content.Context;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * A store of its own, kept apart from the default preferences that the style keys use.
 */
public class Prefs {
    public static final String NAME = "nusantara_prefs";

    public static String getString(String key, String def) {
        return Tools.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, def);
    }
}
