/*
 * Holds a single static context, set by PeltetoHD. getResource and getPrefString both dereference
 * it, so they throw until it has been set.
 */
package pelteto.stayhome.socialdistancing;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the context the hooks work in, and looks resources and settings up through it.
 */
public class Tools {
    private static Context context;

    public static void PeltetoHD(Context ctx) {
        // Each call replaces any earlier context. The static reference lasts as long as the
        // process.
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }

    /** The id of the named resource in the kept context's package, 0 when there is none. */
    public static int getResource(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** A text from the app's default shared preferences. */
    public static String getPrefString(String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }
}
