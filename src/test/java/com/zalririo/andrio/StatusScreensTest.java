package com.zalririo.andrio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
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

    static final List<Class<? extends Activity>> SCREENS = Arrays.asList(MainActivity.class, NWOstaest.class);

    Activity open(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    TextView text(Activity a) {
        return a.findViewById(AL.getID("textView1", "id", a));
    }

    void call(Activity a, String method) throws Exception {
        a.getClass().getMethod(method, View.class).invoke(a, (View) null);
    }

    @Test
    public void opensFullScreenWithWelcomeAndToast() {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            assertTrue(text(a).getText().toString().startsWith("اهلا وسهلا"));
            assertEquals(Color.WHITE, text(a).getCurrentTextColor());
            assertEquals("صــفحة حالات واتساب كتابية🖍", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            call(a, "prev");
            assertEquals(AL.str[AL.str.length - 1], text(a).getText().toString());
            call(a, "next");
            assertEquals(AL.str[0], text(a).getText().toString());
            call(a, "next");
            assertEquals(AL.str[1], text(a).getText().toString());
            call(a, "prev");
            call(a, "prev");
            assertEquals(AL.str[AL.str.length - 1], text(a).getText().toString());
        }
    }

    @Test
    public void copyPutsShownTextOnClipboard() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            call(a, "next");
            call(a, "copy");
            ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(AL.str[0], cm.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareSendsShownTextThroughChooser() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            call(a, "next");
            call(a, "share");
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(AL.str[0], send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void paintOffersEightColoursAndAppliesTheChosenOne() throws Exception {
        for (Class<? extends Activity> c : SCREENS) {
            Activity a = open(c);
            call(a, "paint");
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(8, d.getListView().getAdapter().getCount());
            shadowOf(d).clickOnItem(1);
            assertEquals(Color.parseColor("#ff0000"), text(a).getCurrentTextColor());
            assertFalse(d.isShowing());
        }
    }
}
