/*
 * Delegates to Tools.getPrefString, which reads the default shared preferences of Tools' kept
 * context.
 */
package pelteto.stayhome.socialdistancing;

/**
 * The app's default shared preferences, where the style choices are stored.
 */
public class Prefs {
    public static String getString(String key, String def) {
        return Tools.getPrefString(key, def);
    }
}
