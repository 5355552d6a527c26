/*
 * Opens the preference stores the hooks use and wraps the private store in typed getters and
 * setters. init, or loadPrefs once the startup context exists, must run before any other call.
 * Until then every store field is null and the getters throw. The mod's settings and the private
 * values are separate files, so clearing one never touches the other. It also reads the chosen
 * font name once at init, into both fontName and FontHolder.name.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import pelteto.stayhome.PeltetoSettings;

/**
 * The stores the hooks read: the mod's settings (the default preferences), the host's light
 * preferences and server settings, and the private values, which are committed at once.
 */
public class shp {
    /** The private values file; utils.getShpPrivXML names it. */
    public static final String PRIV = "mod_priv";
    /** The older file it replaced; utils.getShpXML names it. */
    public static final String OLD = "mod_prefs";

    /**
     * Null until init runs; every getter without Priv reads this store.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences settingsPrefs;
    public static SharedPreferences stockPrefsLight;
    public static SharedPreferences.Editor stockEditLight;
    public static SharedPreferences.Editor serverEditor;
    static SharedPreferences privPrefs;

    /** The chosen font; "Default" keeps the system one. */
    public static String fontName = "Default";

    public static class FontHolder {
        public static String name = "Default";
    }

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The same object as prefs, not a second file.
        settingsPrefs = prefs;
        stockPrefsLight = context.getSharedPreferences("com.whatsapp" + "_preferences_light", Context.MODE_PRIVATE);
        stockEditLight = stockPrefsLight.edit();
        // Only the editor is kept; nothing here reads this store back.
        serverEditor = context.getSharedPreferences("com.whatsapp" + "_server_props", Context.MODE_PRIVATE).edit();
        // Read through privPrefs by the Priv methods, the same file LockUtils opens by its own
        // PRIV name.
        privPrefs = context.getSharedPreferences(PRIV, Context.MODE_PRIVATE);
        // Read once here, so a later change to "font_name" shows only after the next init.
        fontName = prefs.getString("font_name", "Default");
        FontHolder.name = fontName;
    }

    /** Opens the stores in the context that the startup hook keeps. */
    public static void loadPrefs() {
        // Needs PeltetoSettings.getCtx to be set already, or init fails on a null context.
        init(PeltetoSettings.getCtx());
    }

    /** A system font family by name, such as "serif" or "monospace". */
    public static Typeface getTypeface(String name) {
        // Any name other than "Default" goes to Typeface.create, which falls back to the default
        // family for names it does not know.
        return "Default".equals(name) ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static int getPrefInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static boolean getBooleanPriv(String key) {
        return privPrefs.getBoolean(key, false);
    }

    public static boolean getBooleanPriv(String key, boolean def) {
        return privPrefs.getBoolean(key, def);
    }

    public static void setBooleanPriv(String key, boolean value) {
        // commit writes synchronously, so a read right after sees the new value.
        privPrefs.edit().putBoolean(key, value).commit();
    }

    public static int getIntPriv(String key) {
        return privPrefs.getInt(key, 0);
    }

    public static void setIntPriv(String key, int value) {
        privPrefs.edit().putInt(key, value).commit();
    }

    public static long getLongPriv(String key, long def) {
        return privPrefs.getLong(key, def);
    }

    public static String getStringPriv(String key) {
        // An unset key reads as the empty string, not null.
        return privPrefs.getString(key, "");
    }

    public static String getStringPriv(String key, String def) {
        return privPrefs.getString(key, def);
    }

    public static void setStringPriv(String key, String value) {
        privPrefs.edit().putString(key, value).commit();
    }

    public static void removePrivKey(String key) {
        privPrefs.edit().remove(key).commit();
    }
}
