/*
 * Starts the app as an install that has run before: existingInstall creates an empty private
 * preferences file named by shp.PRIV, and launch calls it, clears the cached hidden list, runs the
 * Main launcher and builds the HomeActivity from the intent the launcher started.
 */
package run;

import android.app.Application;
import android.content.Intent;

import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.HomeActivity;
import com.whatsapp.Main;
import pelteto.stayhome.PeltetoSettings;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The host's side of a run: an existing install started through the launcher. */
public class Host {

    /** The private values file is there, as on an install that has run before. */
    public static void existingInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The path is where the platform keeps a SharedPreferences file of that name; mkdirs
        // creates shared_prefs if needed, and createNewFile leaves an existing file unchanged.
        File priv = new File(app.getApplicationInfo().dataDir, "shared_prefs/" + shp.PRIV + ".xml");
        priv.getParentFile().mkdirs();
        priv.createNewFile();
    }

    /** Starts the launcher, which runs the startup hooks, and opens the home screen it hands on to. */
    public static HomeActivity launch() throws Exception {
        existingInstall();
        // A new process: the hidden list is read afresh.
        PeltetoSettings.lockedJids = null;
        Robolectric.buildActivity(Main.class).setup();
        // The home screen is built from the intent Main started, so it receives whatever extras
        // the launcher put on it.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }
}
