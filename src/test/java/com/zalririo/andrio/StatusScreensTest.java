/*
 * Runs the same checks against both status-text screens, MainActivity and NWOstaest, looping over
 * SCREENS in every test so that both screens must behave alike. Each pass builds a new activity
 * with open and finds the text view by its resource name through AL.getID. tap presses the row's
 * buttons by their position rather than by id. Expected texts come from AL.str, so the checks
 * follow whatever that array holds. The screen starts on a welcome text, and the first PREV from
 * it lands on the last entry.
 */
package com.zalririo.andrio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.BRABENEX.NWOstaest;
import com.Prinenor.AL;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Both status-text screens, each job on each screen. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    /**
     * Each test repeats its whole sequence for every class here, with a newly built activity each
     * time, so one screen's taps never carry over into the other's checks.
     */
    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(MainActivity.class, NWOstaest.class);

    Activity open(Class<? extends Activity> c) {
        // setup() drives the whole start-up lifecycle, so the toast, the full-screen flag and the
        // welcome text from start-up are all in place before any assertion.
        return Robolectric.buildActivity(c).setup().get();
    }

    TextView text(Activity a) {
        // The id is looked up by its name at run time, so this test needs no generated R class for
        // this package.
        return a.findViewById(AL.getID("textView1", "id", a));
    }

    /** The buttons' places in their row, each calling the method of its android:onClick. */
    static final int PREV = 0, COPY = 1, SHARE = 2, PAINT = 3, NEXT = 4;

    /**
     * Climbs two parents from the text view to the layout whose second child is the button row,
     * then clicks the child at the given place. Reordering the row, or wrapping the text view in
     * another layout, would make every tap hit the wrong button.
     */
    void tap(Activity a, int button) {
        ((ViewGroup) ((ViewGroup) text(a).getParent().getParent()).getChildAt(1)).getChildAt(button).performClick();
    }

    @Test
    public void opensFullScreenWithWelcomeAndToast() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            // Only the one bit is tested, because the window may carry other flags as well.
            assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            // Only the start of the welcome text is pinned, so the rest of it may change.
            assertTrue(text(a).getText().toString().startsWith("اهلا وسهلا"));
            assertEquals(Color.WHITE, text(a).getCurrentTextColor());
            // ShadowToast keeps the latest toast, so on each pass this reads the one posted by the
            // screen just opened.
            assertEquals("صــفحة حالات واتساب كتابية🖍", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            // Trace with n = AL.str.length: PREV from the welcome text gives n-1, NEXT wraps to 0,
            // NEXT gives 1, and two PREVs give 0 and then n-1, so wrapping is checked at both
            // ends.
            tap(a, PREV);
            assertEquals(AL.str[AL.str.length - 1], text(a).getText().toString());
            tap(a, NEXT);
            assertEquals(AL.str[0], text(a).getText().toString());
            tap(a, NEXT);
            assertEquals(AL.str[1], text(a).getText().toString());
            tap(a, PREV);
            tap(a, PREV);
            assertEquals(AL.str[AL.str.length - 1], text(a).getText().toString());
        }
    }

    @Test
    public void copyPutsShownTextOnClipboard() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            // NEXT comes first so that the copied text is a known entry, AL.str[0], and not the
            // welcome text.
            tap(a, NEXT);
            tap(a, COPY);
            ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(AL.str[0], cm.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareSendsShownTextThroughChooser() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            tap(a, NEXT);
            tap(a, SHARE);
            // The share action starts a chooser. The intent that carries the text sits inside the
            // chooser as EXTRA_INTENT, so the test unwraps it.
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(AL.str[0], send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void paintOffersEightColoursAndAppliesTheChosenOne() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            tap(a, PAINT);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // The colour list must have exactly eight items. Item 1 must be red, so this test also
            // pins the order of the colours in the dialog.
            assertEquals(8, d.getListView().getAdapter().getCount());
            shadowOf(d).clickOnItem(1);
            assertEquals(Color.parseColor("#ff0000"), text(a).getCurrentTextColor());
            // Picking a colour must also close the dialog without any further tap.
            assertFalse(d.isShowing());
        }
    }
}
