/*
 * Runs the update preference against a local server that serves files from a temporary folder,
 * with the update host routed to that server. AsyncTask work runs inline, so the background fetch
 * happens during the tap. check taps the preference, confirms the progress dialog, idles the
 * looper so the result is delivered, then returns whichever alert is left.
 */
package com.Prinenor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.Preference;
import java.io.File;
import java.nio.file.Files;
import localserver.UpdateServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The update check against the replacement update server: error, up to date, new version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateSettingsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    UpdateServer server;
    UpdateSettings screen;

    @Before
    public void setUp() throws Exception {
        server = UpdateServer.start(folder.getRoot());
        UpdateServer.route("updates.example", server.base());
        // Running the AsyncTask executor inline makes the fetch synchronous, so one idle of the
        // looper is enough to deliver the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen = Robolectric.buildActivity(UpdateSettings.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the update preference with the server answering text (null: no file) and returns the dialog left. */
    AlertDialog check(String answer) throws Exception {
        // With a null answer, no file is written, so the server has nothing to return.
        if (answer != null)
            Files.write(new File(folder.getRoot(), "updatepref.txt").toPath(), answer.getBytes());
        Preference p = screen.findPreference("check_updates");
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertTrue(connecting instanceof ProgressDialog && connecting.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(connecting.isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert is showing, which is the case on the up-to-date toast path.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void noAnswerOrNoJsonShowsTheError() throws Exception {
        assertEquals(AL.getString("UpErr", screen), shadowOf(check(null)).getMessage());
    }

    @Test
    public void sameVersionToastsUpToDate() throws Exception {
        // Versions "5" and "20" match this build, so no dialog appears and only a toast does.
        assertNull(check("{\"ver1\":\"5\",\"ver2\":\"20\"}"));
        assertEquals(AL.getString("Gold_up_to_date", screen), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherVersionOffersToOpenIt() throws Exception {
        AlertDialog d = check("{\"ver1\":\"5\",\"ver2\":\"21\"}");
        assertTrue(shadowOf(d).getMessage().toString().contains("5.21"));
        // LastVer holds the two parts joined without a dot: "5" + "21" gives "521".
        assertEquals("521", ((AL_AL_UpdatesPref) screen.findPreference("check_updates")).LastVer);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The VIEW intent is started from the application, not from the screen.
        Intent open = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
    }
}
