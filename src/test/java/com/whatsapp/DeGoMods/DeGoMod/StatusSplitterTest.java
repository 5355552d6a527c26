/*
 * Robolectric tests of the status video splitter. The first test checks the permission gate, then
 * that the picker opens with request 1285 for a single item, then feeds back a one-track clip and
 * waits for the worker's toast and output files. The second test shows that only an OK result for
 * 1285 reaches the splitter. The last test traces cutTimes on sync-sample lists.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import com.whatsapp.gallerypicker.GalleryPicker;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import pelteto.stayhome.PeltetoSettings;
import run.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The status video splitter: the pick, the results that reach it, the parts and the cut rule. */
@RunWith(RobolectricTestRunner.class)
public class StatusSplitterTest {

    /** The toast the splitter's thread posts, waited for on the main looper. */
    static String awaitToast() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s in total, idling the main looper each time so
        // a toast posted from the worker thread gets handled.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pickedVideoIsCutIntoStatusParts() throws Exception {
        HomeActivity home = Host.launch();
        shadowOf(home).clearNextStartedActivities();
        PeltetoSettings.statusSplitter(home);
        // Without storage permission, the splitter only shows a toast and opens no picker.
        assertEquals(home.getString(R.string.permission_storage_need_access), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PeltetoSettings.statusSplitter(home);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1285, pick.requestCode);
        assertEquals(GalleryPicker.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("max_items", 0));

        // The video: one H.264 track of a few bytes, as Robolectric's media extractor reads it.
        Uri video = Uri.fromFile(new File(home.getCacheDir(), "clip.mp4"));
        // These eight bytes must come out unchanged in the single part.
        byte[] frames = {0, 0, 0, 1, 0x65, 1, 2, 3};
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(home, video), MediaFormat.createVideoFormat("video/avc", 64, 64), frames);
        ShadowToast.reset();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        // The clip is far shorter than 30 s, so it produces exactly one part.
        assertEquals("Status parts saved: 1", awaitToast());
        File dir = new File(home.getFilesDir(), "status_split");
        assertArrayEquals(new String[]{"part_1.mp4"}, dir.list());
        assertArrayEquals(frames, Files.readAllBytes(new File(dir, "part_1.mp4").toPath()));
    }

    @Test
    public void onlyAPickedVideoReachesTheSplitter() throws Exception {
        HomeActivity home = Host.launch();
        Intent text = new Intent().setData(Uri.fromFile(new File(home.getCacheDir(), "notes.txt")));
        PeltetoSettings.Home_onActivityResult(1285, Activity.RESULT_CANCELED, text);
        PeltetoSettings.MyStatusesActivity_onActivityResult(1285, Activity.RESULT_CANCELED, text, home);
        PeltetoSettings.MyStatusesActivity_onActivityResult(1284, Activity.RESULT_OK, text, home);
        ShadowLooper.idleMainLooper();
        // Canceled results and a different request code reach nothing, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
        PeltetoSettings.MyStatusesActivity_onActivityResult(1285, Activity.RESULT_OK, text, home);
        // An OK result for 1285 that points at a non-video file shows the load error and creates
        // no output folder.
        assertEquals(home.getString(R.string.error_load_video), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(home.getFilesDir(), "status_split").exists());
    }

    @Test
    public void partsEndAtTheLastSyncSampleWithin30s() {
        // s is one second in microseconds.
        long s = 1_000_000L;
        // Cuts at the last sync sample within 30 s, else at the first after; a short video stays whole.
        assertEquals(Arrays.asList(0L, 30 * s, 60 * s), VideoSplitThread.cutTimes(Arrays.asList(0L, 10 * s, 20 * s, 30 * s, 40 * s, 50 * s, 60 * s, 70 * s), 75 * s));
        // The only sync after 0 is at 45 s, beyond 30 s, so the cut falls at 45. The remaining 15
        // s stay whole.
        assertEquals(Arrays.asList(0L, 45 * s), VideoSplitThread.cutTimes(Arrays.asList(0L, 45 * s), 60 * s));
        // A video of exactly 30 s counts as short and stays whole.
        assertEquals(Arrays.asList(0L), VideoSplitThread.cutTimes(Arrays.asList(0L, 10 * s), 30 * s));
        // With no sync sample after 0, there is nowhere to cut, so even 90 s stays one part.
        assertEquals(Arrays.asList(0L), VideoSplitThread.cutTimes(Arrays.asList(0L), 90 * s));
    }
}
