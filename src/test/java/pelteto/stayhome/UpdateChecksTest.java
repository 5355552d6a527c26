/*
 * Tests the update checks and the message of the day under Robolectric against a local server that
 * serves files from a temporary folder. Each test writes version.json and devmsg.txt there, starts
 * a check from the home screen, the updates screen or the cforu preference, and reads back the
 * messages of the dialogs left showing. setUp points UpdateCheckTask.config at the server and
 * makes AsyncTasks run inline, so a check has finished before showing() idles the main looper.
 * tearDown stops the server and clears both static addresses, so no test inherits another's setup.
 */
package pelteto.stayhome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.Preference;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import com.whatsapp.youbasha.app;
import com.whatsapp.youbasha.ui.YoSettings.Updates;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import localserver.UpdateServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import run.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The update checks and the message of the day against the replacement update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateChecksTest {
    /**
     * A fresh, empty folder for each test, so a file served by one test never reaches the next.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    UpdateServer server;
    final Calendar today = Calendar.getInstance();
    /**
     * The key is built from the current year, and the value stored under it is compared with
     * today's day of the year.
     */
    final String dayKey = "last_upcheck" + today.get(Calendar.YEAR);

    @Before
    public void setUp() throws Exception {
        // The server answers with whatever files sit in the folder at request time, so serve()
        // changes the answers between checks without a restart.
        server = UpdateServer.start(folder.getRoot());
        UpdateCheckTask.config = server.base();
        // AsyncTask bodies run on the calling thread, so a fetch and its result are done before
        // the test goes on; otherwise showing() could idle the looper before any dialog exists.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop();
        // Both fields are static; left set, they would point later tests at a stopped server.
        UpdateCheckTask.config = null;
        PeltetoSettings.url = null;
    }

    void serve(String name, String text) throws Exception {
        File f = new File(folder.getRoot(), name);
        // Null deletes the file, so the server has nothing under that name and the check fails;
        // text otherwise overwrites earlier content in the platform's default charset.
        if (text == null) f.delete();
        else Files.write(f.toPath(), text.getBytes());
    }

    /** The messages of the dialogs left showing, in the order they opened; they are then closed. */
    static List<String> showing() {
        // Idling first runs work posted to the main looper, so dialogs opened from callbacks are
        // shown before the scan.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        // getShownDialogs keeps every dialog ever shown, including those an earlier call
        // dismissed; the isShowing filter and the dismiss below mean each message is returned
        // once.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing()) {
                // Every dialog still showing is cast to AlertDialog; any other kind would throw
                // ClassCastException here.
                texts.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
                d.dismiss();
            }
        return texts;
    }

    @Test
    public void homeChecksOnceADayAndShowsTheChangelogOnce() throws Exception {
        serve("version.json", "{\"version\":\"2.17.0\"}");
        serve("devmsg.txt", "Hello\n");
        HomeActivity home = Host.launch();
        // The first launch shows the changelog, then the notice for 2.17.0, then devmsg.txt, whose
        // trailing newline is not part of the message.
        assertEquals(Arrays.asList(home.getString(R.string.changelog), "Version 2.17.0 is out.", "Hello"), showing());
        // Today's day of the year is recorded under the year's key, which is why the second check
        // on the same day stays silent.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), shp.getIntPriv(dayKey));
        assertEquals("2.16", shp.getStringPriv("currv"));
        assertTrue(shp.stockPrefsLight.getBoolean("client_version_upgraded", false));
        assertTrue(shp.stockPrefsLight.getLong("client_version_upgrade_timestamp", 0) > 0);
        // A quiet check on the same day: the stored day equals today, so nothing shows, not even
        // the changelog again.
        PeltetoSettings.checkV(home, false);
        assertEquals(0, showing().size());
        // The next day's quiet check compares with the whole build number, 2.16.259.
        shp.setIntPriv(dayKey, 0);
        serve("version.json", "{\"version\":\"2.16.200\"}");
        PeltetoSettings.checkV(home, false);
        // 2.16.200 is below the build 2.16.259, so no notice shows; only the message of the day
        // does, and a quiet check gives no latest-version message.
        assertEquals(Arrays.asList("Hello"), showing());
    }

    @Test
    public void updatesScreenChecksOnEachVisitWhileOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app sees itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        serve("version.json", "{\"version\":\"2.16\"}");
        Host.launch();
        Robolectric.buildActivity(Updates.class).setup();
        // Offline, one dialog shows and the stored day stays 0, so an offline visit does not count
        // as the day's check.
        assertEquals(1, showing().size());
        assertEquals(0, shp.getIntPriv(dayKey));

        shadowOf(cm).setActiveNetworkInfo(online);
        // The connection is restored and checked again before the second visit, so that visit runs
        // online.
        app.checkInternet();
        Robolectric.buildActivity(Updates.class).setup();
        // The served 2.16 is not newer than the build 2.16.259, so the screen reports the latest
        // version with the full build number.
        assertEquals(Arrays.asList("You have the latest version, 2.16.259."), showing());
        // Unlike the offline visit, an online visit records today.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), shp.getIntPriv(dayKey));
        // Truncated JSON cannot be parsed, which gives the failure message rather than a version
        // comparison.
        serve("version.json", "{\"version\":");
        // The updates screen checks again on each visit even though today is already recorded.
        Robolectric.buildActivity(Updates.class).setup();
        assertEquals(Arrays.asList("Could not check for updates."), showing());
        // 2.16.260 is newer than 2.16.259 only in its last part, which is enough for a notice,
        // followed by the message of the day.
        serve("version.json", "{\"version\":\"2.16.260\"}");
        serve("devmsg.txt", "Hello");
        Robolectric.buildActivity(Updates.class).setup();
        assertEquals(Arrays.asList("Version 2.16.260 is out.", "Hello"), showing());
    }

    @Test
    public void cforuTellsOfTheLatestVersionOrAFailedCheck() throws Exception {
        // The cforu check reads its own address, PeltetoSettings.url, pointed here straight at the
        // served file.
        PeltetoSettings.url = server.base() + "version.json";
        PeltetoSettings screen = Robolectric.buildActivity(PeltetoSettings.class).setup().get();
        Preference cforu = screen.findPreference("cforu");
        // The same build number gives the latest-version message; null deletes the file, which
        // gives the failure message.
        String[][] cases = {{"{\"version\":\"2.16.259\"}", "You have the latest version, 2.16.259."}, {null, "Could not check for updates."}};
        for (String[] c : cases) {
            serve("version.json", c[0]);
            // The click listener is called directly, as a tap on the preference would call it.
            cforu.getOnPreferenceClickListener().onPreferenceClick(cforu);
            assertEquals(Arrays.asList(c[1]), showing());
        }
    }
}
