/*
 * Chooses drawables for home-screen icons from stored preferences. Each public picker names a
 * preference key and a drawable-name prefix and hands both to pick, which turns the stored choice
 * into a drawable name and resolves it. The night-mode key serves two pickers, so one choice sets
 * the night and the day icon together. The search item's visibility is a separate boolean switch
 * read through shp, not through Prefs.
 */
package DeGo.DeGoHome;

import android.view.MenuItem;

import com.whatsapp.DeGoMods.DeGoMod.shp;

import pelteto.stayhome.socialdistancing.Prefs;
import pelteto.stayhome.socialdistancing.Tools;

/**
 * Icon pickers in the HomeMod pattern: parse the stored choice, look up a named drawable, and
 * fall back to the caller's id when the choice has no case or the drawable is missing.
 */
public class hazarbozkurt {
    /** Key "aero_ikondegistir_silinenmesaj", choices 1–3: the deleted-message icon. */
    public static int aero_ikondegistir_silinenmesaj(int id) {
        return pick("aero_ikondegistir_silinenmesaj", "aero_silinenmesaj_", id);
    }

    /** Key "aero_ikondegistir_gecemod", choices 1–3: the night-mode icon. */
    public static int aero_ikondegistir_gecemod(int id) {
        return pick("aero_ikondegistir_gecemod", "aero_gecemod_", id);
    }

    /** Day half of the "aero_ikondegistir_gecemod" pair: the same choice picks the day icon. */
    public static int aero_ikondegistir_gecemod_2(int id) {
        return pick("aero_ikondegistir_gecemod", "aero_gunduzmod_", id);
    }

    /** Key "aero_ikondegistir_aramaikonu", choices 1–3: the search icon. */
    public static int aero_ikondegistir_aramaikonu(int id) {
        return pick("aero_ikondegistir_aramaikonu", "aero_aramaikonu_", id);
    }

    /** Hides the home search item when "Aero_AramaSimgesiGizle" is on. */
    public static void Aero_AramaSimgesiGizle(MenuItem item) {
        if (shp.getBoolean("Aero_AramaSimgesiGizle"))
            item.setVisible(false);
    }

    private static int pick(String key, String prefix, int id) {
        // The choice is stored as text. The default "0" matches no case and keeps the caller's id,
        // and a stored value that is not a number throws NumberFormatException here.
        int choice = Integer.parseInt(Prefs.getString(key, "0"));
        int resource = id;
        switch (choice) {
            case 1:
            case 2:
            case 3:
                // For example, choice 2 with prefix "aero_gecemod_" looks up the drawable named
                // "aero_gecemod_2".
                resource = Tools.getResource(prefix + choice, "drawable");
                break;
        }
        // A lookup result of 0 or below is not used as a drawable, so the caller's id comes back
        // instead. Choices outside 1 to 3 never looked anything up and return id unchanged either
        // way.
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }
}
