/*
 * Checks the startup hook run by the launcher, the settings screen's preferences and the list of
 * mod screens. Host.launch drives the launcher into the home activity, while existingInstall and
 * PeltetoSettings.yo exercise startup on its own: weekly log clearing, restarting when the private
 * file is gone, and writing server limits. Exits are turned into exceptions by a temporary
 * SecurityManager, and the update check runs inline against a local server. Activities started by
 * clicks are read back from the shadows and compared by class name.
 */
package pelteto.stayhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.TwoStatePreference;
import android.view.View;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import com.whatsapp.youbasha.task.utils;
import com.whatsapp.youbasha.ui.YoSettings.AllSettings;

import java.io.File;
import java.security.Permission;
import java.util.Calendar;

import localserver.UpdateServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pelteto.stayhome.socialdistancing.Tools;
import run.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launcher and startup hook, the settings screen and the mods list. */
@RunWith(RobolectricTestRunner.class)
public class PeltetoSettingsTest {
    final Application app = RuntimeEnvironment.getApplication();

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launcherRunsStartupAndOpensHome() throws Exception {
        // Launching runs startup, which records the home activity, opens shp.prefs and sets the
        // data folder with a trailing slash.
        HomeActivity home = Host.launch();
        assertSame(home, PeltetoSettings.Homeac);
        assertNotNull(shp.prefs);
        assertEquals(app.getApplicationInfo().dataDir + "/", PeltetoSettings.datafolder);
        assertEquals("WhatsApp", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab).getVisibility());
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        assertEquals("Mods", menu.getItem(0).getTitle().toString());
        // The gated startup block stays closed: no installation flag, no update server.
        assertFalse(shp.getBooleanPriv("installation_v796"));
        assertNull(UpdateCheckTask.config);
    }

    @Test
    public void startupClearsLogsAtMostWeekly() throws Exception {
        Host.existingInstall();
        Tools.PeltetoHD(app);
        File logs = new File(app.getApplicationInfo().dataDir, "files/Logs");
        logs.mkdirs();
        File log = new File(logs, "mod.log"), other = new File(logs, "keep.txt");
        log.createNewFile();
        other.createNewFile();
        // Startup deletes mod.log but not other files in Logs, and records today's day of year
        // under a key that includes the year.
        PeltetoSettings.yo(app);
        Calendar c = Calendar.getInstance();
        String key = "lastWCheck" + c.get(Calendar.YEAR);
        assertFalse(log.exists());
        assertTrue(other.exists());
        assertEquals(c.get(Calendar.DAY_OF_YEAR), shp.getIntPriv(key));
        log.createNewFile();
        shp.setIntPriv(key, c.get(Calendar.DAY_OF_YEAR) - 7);
        PeltetoSettings.yo(app);
        // Seven days after the stored day the log is kept; eight days after, it is cleared again.
        assertTrue(log.exists());
        shp.setIntPriv(key, c.get(Calendar.DAY_OF_YEAR) - 8);
        PeltetoSettings.yo(app);
        assertFalse(log.exists());
    }

    @Test
    public void startupRestartsOnlyWhenPrivateFileIsMissing() throws Exception {
        Host.existingInstall();
        Tools.PeltetoHD(app);
        PeltetoSettings.yo(app);
        // The week's log check is recorded, then the private file goes missing.
        assertTrue(utils.getShpPrivXML().delete());
        // checkExit throws with the status in the message so the test can check that the restart
        // exits with 0.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            PeltetoSettings.yo(app);
            fail("a missing private file restarts");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The private file is recreated before the exit, so the next startup runs without one.
        assertTrue(utils.getShpPrivXML().exists());
        PeltetoSettings.yo(app);
    }

    @Test
    public void serverPropsWritesImageAndServerLimits() throws Exception {
        Host.existingInstall();
        Tools.PeltetoHD(app);
        PeltetoSettings.yo(app);
        SharedPreferences server = app.getSharedPreferences("com.whatsapp_server_props", 0);
        // The five-minute status and tenor switches are set before serverProps writes the server
        // store.
        shp.prefs.edit().putBoolean("enable_fivminstatus", true).commit();
        shp.setBooleanPriv("tenor_giphy", true);
        PeltetoSettings.serverProps();
        assertEquals(1, shp.getIntPriv("Img_highres_seek"));
        // Quality level 1 writes edge 1000 and quality 80; status video 300 s and gif provider 1
        // follow the switches.
        assertEquals(1000, server.getInt("image_max_edge", 0));
        assertEquals(80, server.getInt("status_image_quality", 0));
        assertEquals(300, server.getInt("status_video_max_duration", 0));
        assertEquals(1, server.getInt("gif_provider", 0));
        assertEquals(1024, server.getInt("media_limit_mb", 0));
        shp.setIntPriv("Img_highres_seek", 2);
        shp.prefs.edit().putBoolean("enable_fivminstatus", false).commit();
        PeltetoSettings.serverProps();
        // Level 2 writes 2000 KB and quality 95, and turning the status switch off removes its key
        // instead of writing a value.
        assertEquals(2000, server.getInt("image_max_kbytes", 0));
        assertEquals(95, server.getInt("image_quality", 0));
        assertFalse(server.contains("status_video_max_duration"));
    }

    @Test
    public void settingsScreenOpensItsScreensAndReports() {
        PeltetoSettings s = Robolectric.buildActivity(PeltetoSettings.class).setup().get();
        // Each preference key opens its activity class with FLAG_ACTIVITY_NEW_TASK set.
        String[][] opens = {{"pelteto_secret", Secret.class.getName()}, {"pelteto_homes", HomeMod.class.getName()}, {"parallaxispref", parallaxispref.class.getName()}};
        for (String[] o : opens) {
            Preference p = s.findPreference(o[0]);
            p.getOnPreferenceClickListener().onPreferenceClick(p);
            Intent i = next();
            assertEquals(o[1], i.getComponent().getClassName());
            assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        Preference report = s.findPreference("report");
        report.getOnPreferenceClickListener().onPreferenceClick(report);
        // Report opens a chooser whose wrapped intent is the mail with the version in its subject.
        Intent mail = shadowOf(s).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("WhatsApp v 2.16.259", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void updateCheckResultSurvivesRotation() throws Exception {
        UpdateServer server = UpdateServer.start(new File("stubs/updates"));
        // Requests to the update host are routed to the local server, and AsyncTasks run inline.
        UpdateServer.route("updates.example", server.base());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        try {
            ActivityController<PeltetoSettings> first = Robolectric.buildActivity(PeltetoSettings.class).setup();
            Preference cforu = first.get().findPreference("cforu");
            cforu.getOnPreferenceClickListener().onPreferenceClick(cforu);
            // The first screen is destroyed before the looper runs, so no dialog is shown on it.
            first.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            Robolectric.buildActivity(PeltetoSettings.class).setup();
            // A new settings screen shows the check's result, so the result outlives the screen
            // that asked for it.
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("Version 2.17.0 is out.", shadowOf(d).getMessage().toString());
        } finally {
            ShadowPausedAsyncTask.reset();
            server.stop();
        }
    }

    @Test
    public void changedListOrSwitchIsCopiedAndIconApplied() {
        // The context is set before the screen is built, so its change listener can write the
        // copies and switch the icon.
        PeltetoSettings.initContextVar(app);
        PeltetoSettings s = Robolectric.buildActivity(PeltetoSettings.class).setup().get();
        ((ListPreference) s.findPreference("pelteto_icons")).setValue("1");
        ((TwoStatePreference) s.findPreference("Archv_chats")).setChecked(true);
        SharedPreferences dev = app.getSharedPreferences("BEGALDEV", Context.MODE_PRIVATE);
        // Changed values are copied into the BEGALDEV store.
        assertEquals("1", dev.getString("pelteto_icons", null));
        assertTrue(dev.getBoolean("Archv_chats", false));
        PackageManager pm = app.getPackageManager();
        // Icon choice "1" enables the MainIcon1 alias and disables MainIcon0.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(app, "com.whatsapp.MainIcon1")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(app, "com.whatsapp.MainIcon0")));
    }

    @Test
    public void allSettingsOpensTheScreensNothingElseOpens() throws Exception {
        Host.launch();
        PreferenceActivity a = Robolectric.buildActivity(AllSettings.class).setup().get();
        String[] screens = {PeltetoSettings.class.getName(), "com.Prinenor.AL_setting", "id.delta.preference.SaljuPreference", "com.OM7753.Gold.Auto_message",
                "com.zalririo.andrio.MainActivity", "com.BRABENEX.NWOstaest", "com.whatsapp.youbasha.ui.YoSettings.Updates"};
        // The screen holds exactly these entries, in this order.
        assertEquals(screens.length, a.getPreferenceScreen().getPreferenceCount());
        for (int i = 0; i < screens.length; i++) {
            Preference p = a.getPreferenceScreen().getPreference(i);
            p.performClick(a.getPreferenceScreen());
            Intent opened = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i], opened.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(classOf(opened), opened).setup().get();
            // Each opened screen is built and must not finish itself on creation.
            assertFalse(screen.isFinishing());
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A target class that cannot be loaded fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }
}
