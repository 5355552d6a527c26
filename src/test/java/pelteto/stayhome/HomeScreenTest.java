/*
 * Tests the home screen the host builds with the mod's hooks applied. It covers the bottom bar and
 * title set after setContentView and onResume, the options menu of each tab, the floating buttons,
 * the picked icons, tab titles and unread badges in both text directions, the stories strip and
 * the title spans. Every test launches through Host.launch after writing settings with set, so the
 * hooks read them while the screen is built. A setting changed later shows only after a call that
 * reads it again, such as switchTab or menu.
 */
package pelteto.stayhome;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import com.whatsapp.DeGoMods.DeGoMod.ColorStore;
import com.whatsapp.DeGoMods.DeGoMod.CustomTypefaceSpan;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.youbasha.ui.views.FloatingActionButton;
import com.whatsapp.youbasha.ui.views.YoBottomBar;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import run.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in host has one unread chat, one unread group, 1 unseen status and 2 missed calls. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static HomeActivity launch(Object... settings) throws Exception {
        set(settings);
        return Host.launch();
    }

    /**
     * Takes key and value pairs. A Boolean value is stored as a boolean and anything else is cast
     * to String, so an odd-length array or any other value type throws.
     */
    static void set(Object... kv) {
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof Boolean) e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else e.putString((String) kv[i], (String) kv[i + 1]);
        e.commit();
    }

    /** 0 Mods, 1 Restart, 2 number, 3 who can call, 4 airplane, 5 night, 6 search. */
    static MenuBuilder menu(HomeActivity home, int tab) {
        // Writing currentTab before the menu is built decides which items are visible, without
        // switching tabs.
        home.currentTab = tab;
        MenuBuilder m = new MenuBuilder(home);
        home.onCreateOptionsMenu(m);
        return m;
    }

    static String shown(MenuBuilder m) {
        String s = "";
        // Joins the indexes of the visible items: items 0, 1, 2, 4 and 6 visible give "01246".
        // Only the first seven items are read.
        for (int i = 0; i < 7; i++) s += m.getItem(i).isVisible() ? i : "";
        return s;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The OK click may post work, so the main looper runs it before the test looks for a
        // started activity.
        ShadowLooper.idleMainLooper();
    }

    static boolean exits(Runnable r) {
        try {
            r.run();
            return false;
        } catch (RuntimeException e) {
            // restartAirplaneAndNightItems installs a manager that turns System.exit into a
            // SecurityException, which may arrive wrapped, so both the message and the cause are
            // searched for "exit". Any other RuntimeException is caught and counts as no exit.
            return (e.getMessage() + e.getCause()).contains("exit");
        }
    }

    /** A tab of the host's strip (title, badge, status indicator) or of the bottom bar (label, badge). */
    static ViewGroup tab(View bar, int place) {
        return (ViewGroup) ((ViewGroup) bar).getChildAt(place);
    }

    static View strip(HomeActivity home) {
        // The tab strip must be the toolbar's third child.
        return ((ViewGroup) home.findViewById(R.id.toolbar)).getChildAt(2);
    }

    static String text(ViewGroup tab, int child) {
        View v = tab.getChildAt(child);
        // A child that is not visible reads as null, so assertions can tell a hidden badge from a
        // visible empty one.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    @Test
    public void homeAfterSetContentViewAndOnResume() throws Exception {
        PeltetoSettings.setHOp(true);
        HomeActivity home = launch("ui_home_styleV2", "1");
        // Launching home leaves hiddenMode off.
        assertFalse(PeltetoSettings.hiddenMode);
        assertTrue(home.yoBottomBarView instanceof YoBottomBar);
        assertEquals(PeltetoSettings.getUniversalColor(), home.getWindow().getStatusBarColor());
        // The recents label is read from the activity's private field through reflection.
        ActivityManager.TaskDescription task = ReflectionHelpers.getField(home, "mTaskDescription");
        assertEquals("WhatsApp", task.getLabel());
        // Runs 10 ms of posted work so that the title is in place before homeAfter_onResume is
        // tested.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        PeltetoSettings.homeBounced = false;
        // With the _notifC flag set under hideJidCode, the resume hook bounces the title and sets
        // homeBounced.
        shp.setBooleanPriv(PeltetoSettings.hideJidCode + "_notifC", true);
        PeltetoSettings.homeAfter_onResume();
        assertTrue(PeltetoSettings.homeBounced);
        // Style 0 leaves the bottom bar null.
        assertNull(launch("ui_home_styleV2", "0").yoBottomBarView);
    }

    @Test
    public void homeMenu() throws Exception {
        HomeActivity home = launch();
        // Tab ids run 100 to 500 in strip order: 100 is the camera place, and with group
        // separation 300 is groups, 400 status and 500 calls.
        MenuBuilder m = menu(home, 200);
        home.onCreateOptionsMenu(m);
        assertEquals(7, m.size());
        assertEquals("01246", shown(m));
        // Without separation, 300 shows only search and 400 adds who-can-call. With separation,
        // 300 gets the chats items but night instead of airplane, and those two sets move to 400
        // and 500.
        assertEquals("6", shown(menu(home, 300)));
        assertEquals("36", shown(menu(home, 400)));
        set("enable_grp_separation", true, "yo_want_nightmode", true, "yo_want_airplanemode", false);
        assertEquals("01256", shown(menu(home, 300)));
        assertEquals("6", shown(menu(home, 400)));
        assertEquals("36", shown(menu(home, 500)));
        m.performItemAction(m.getItem(0), 0);
        assertEquals("com.whatsapp.youbasha.ui.YoSettings.AllSettings", next().getComponent().getClassName());
        m.performItemAction(m.getItem(3), 0);
        assertEquals("pelteto.stayhome.socialdistancing.CallsPrivacy", next().getComponent().getClassName());
        // The number item opens a dialog with an edit field. Everything but the digits is dropped,
        // and the result is opened as a chat jid.
        m.performItemAction(m.getItem(2), 0);
        ((EditText) ((ViewGroup) dialog().findViewById(android.R.id.custom)).getChildAt(0)).setText("+1 555 0123");
        ok();
        assertEquals("15550123@s.whatsapp.net", next().getStringExtra("jid"));
        // Request 1283 returns a picked contact, which opens that chat the same way.
        shadowOf(home).callOnActivityResult(1283, 0, new Intent().putExtra("contact", "15550199@s.whatsapp.net"));
        assertEquals("15550199@s.whatsapp.net", next().getStringExtra("jid"));
    }

    @Test
    public void restartAirplaneAndNightItems() throws Exception {
        MenuBuilder m = menu(launch("yo_want_nightmode", true), 200);
        SecurityManager system = System.getSecurityManager();
        // This manager allows everything except System.exit, which it turns into an exception so
        // that restarting items can be observed without ending the test JVM. The previous manager
        // is put back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            // Restart finishes home, starts the launcher intent and exits.
            assertTrue(exits(() -> m.performItemAction(m.getItem(1), 0)));
            assertTrue(PeltetoSettings.Homeac.isFinishing());
            assertTrue(next().hasCategory(Intent.CATEGORY_LAUNCHER));
            // The first airplane tap only asks. OK then turns airplane mode on and exits, and a
            // second tap turns it off and exits with no dialog.
            assertFalse(exits(() -> m.performItemAction(m.getItem(4), 0)));
            assertTrue(exits(HomeScreenTest::ok));
            assertTrue(PeltetoSettings.getAirplaneMode());
            assertTrue(exits(() -> m.performItemAction(m.getItem(4), 0)));
            assertFalse(PeltetoSettings.getAirplaneMode());
            // The night item offers the other theme; applying it is the theme hooks' test.
            m.performItemAction(m.getItem(5), 0);
            assertEquals("Switch to the dark theme?", shadowOf(dialog()).getMessage());
        } finally {
            System.setSecurityManager(system);
        }
    }

    @Test
    public void fab() throws Exception {
        HomeActivity home = launch("enable_grp_separation", true);
        ImageView fab = (ImageView) home.findViewById(R.id.fab), aux = (ImageView) home.findViewById(R.id.fab_aux);
        // The icons get a SRC_IN tint, and the aux button's background gets a SRC_ATOP filter with
        // the fab colour.
        PorterDuffColorFilter icons = new PorterDuffColorFilter(FloatingActionButton.getFABIconsColor(), PorterDuff.Mode.SRC_IN);
        assertEquals(icons, fab.getColorFilter());
        assertEquals(icons, aux.getColorFilter());
        assertEquals(new PorterDuffColorFilter(ColorStore.getFabColorNormal(), PorterDuff.Mode.SRC_ATOP), aux.getBackground().getColorFilter());
        home.switchTab(200);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(View.GONE, aux.getVisibility());
        home.switchTab(300);
        // VISIBLE is 0, so the OR equals VISIBLE only when both buttons are visible.
        assertEquals(View.VISIBLE, fab.getVisibility() | aux.getVisibility());
        set("DeGohide_fab", true);
        // DeGohide_fab is read on the next switchTab, which then hides the main button.
        home.switchTab(300);
        assertEquals(View.GONE, fab.getVisibility());
    }

    /** The host's icons come from the mod's pickers (of a pair, the open tab takes the first); the groups tab lists the groups the mod lets through. */
    @Test
    public void pickedIconsAndTheGroupsTab() throws Exception {
        HomeActivity home = launch("DeGoFabicons", "5", "DeGoicontab", "7", "enable_grp_separation", true);
        // Fab choice 5 maps to icon 10, and tab icon choice 7 gives calls icon 13. Once calls is
        // the open tab, it shows icon 14.
        assertEquals(R.drawable.aero_ikon_yenisohbet_tab_10, shadowOf(((ImageView) home.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId());
        TextView calls = (TextView) tab(strip(home), 4).getChildAt(0);
        assertEquals(R.drawable.aero_ikon_aramalar_tab_13, shadowOf(calls.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        home.switchTab(500);
        assertEquals(R.drawable.aero_ikon_aramalar_tab_14, shadowOf(calls.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        home.switchTab(300);
        // The groups tab lists the one group row, followed by a row with no name view.
        ViewGroup rows = (ViewGroup) home.getFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("4915100000003-1600000000@g.us", ((TextView) rows.getChildAt(0).findViewById(R.id.conversations_row_contact_name)).getText().toString());
        assertNull(rows.getChildAt(1).findViewById(R.id.conversations_row_contact_name));
    }

    /** With group separation the titles shift and the mod shows each count, in either direction. */
    static void separatedTabs(HomeActivity home) {
        // Camera and status have no count. The chats and groups counts are 1 each, and calls shows
        // 2.
        String[] titles = {"Camera", "Chats", "Groups", "Status", "Calls"}, counts = {null, "1", "1", null, "2"};
        for (int p = 0; p < 5; p++) {
            assertEquals(titles[p], text(tab(strip(home), p), 0));
            assertEquals(counts[p], text(tab(strip(home), p), 1));
        }
        // The status tab's third child, its unseen indicator, must be visible.
        assertEquals(View.VISIBLE, tab(strip(home), 3).getChildAt(2).getVisibility());
    }

    @Test
    public void badgesAndTabTitles() throws Exception {
        HomeActivity home = launch();
        // Without separation, status sits at place 2 and the chats badge shows 2, the unread chat
        // and the unread group together.
        assertEquals("Status", text(tab(strip(home), 2), 0));
        assertEquals("2", text(tab(strip(home), 1), 1));
        home = launch("enable_grp_separation", true);
        home.showUnread();
        separatedTabs(home);
    }

    @Test
    @Config(qualifiers = "ar")
    public void badgesRightToLeft() throws Exception {
        // Under the Arabic qualifier the layout runs right to left, and each place must still hold
        // the same title and count.
        separatedTabs(launch("enable_grp_separation", true));
    }

    @Test
    public void bottomBarBadges() throws Exception {
        View bar = launch("ui_home_styleV2", "1").yoBottomBarView;
        // Without separation, bar places 1 to 3 show 2, 1 and 2: chats with the group, status, and
        // calls.
        assertEquals("2 1 2", text(tab(bar, 1), 1) + " " + text(tab(bar, 2), 1) + " " + text(tab(bar, 3), 1));
        bar = launch("enable_grp_separation", true).yoBottomBarView;
        String[] counts = {null, "1", "1", "1", "2"};
        for (int t = 0; t < 5; t++)
            assertEquals(counts[t], text(tab(bar, t), 1));
        // After a reset, one group with 2 unread and setBotUnreadCh(1) hide the chats badge and
        // leave the groups badge visible but empty.
        PeltetoSettings.resetUnreadCh();
        PeltetoSettings.unreadCh(core.ChatKey.fromString("15550100-1600000000@g.us"), 2);
        PeltetoSettings.setBotUnreadCh(1);
        assertNull(text(tab(bar, 1), 1));
        assertEquals("", text(tab(bar, 2), 1));
    }

    @Test
    public void storiesStrip() throws Exception {
        HomeActivity home = launch("enable_ig_stories", true, "ui_home_styleV2", "1");
        ViewGroup stories = (ViewGroup) PeltetoSettings.mIGStatusesFragment.getView();
        assertEquals("Amal", text(stories, 0));
        assertEquals(3, stories.getChildCount());
        // Scrolling by 120 moves the strip up half as far, to -60, and returns true while style V2
        // is on.
        assertTrue(PeltetoSettings.hideIGStatusesOnScroll(120));
        assertEquals(-60f, stories.getTranslationY(), 0f);
        // The camera tab (100) hides the strip, clears its offset and selects bar place 0. Tab 400
        // shows the strip again and selects place 3.
        menu(home, 100);
        assertEquals(View.GONE, stories.getVisibility());
        assertEquals(0f, stories.getTranslationY(), 0f);
        assertTrue(tab(home.yoBottomBarView, 0).isSelected());
        menu(home, 400);
        assertEquals(View.VISIBLE, stories.getVisibility());
        assertTrue(tab(home.yoBottomBarView, 3).isSelected());
        set("ui_home_styleV2", "0");
        // With style 0 the scroll hook no longer acts.
        assertFalse(PeltetoSettings.hideIGStatusesOnScroll(120));
    }

    @Test
    public void titles() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.whatsapp_preferences_light", 0).edit().putString("my_current_status", "Busy").commit();
        HomeActivity home = launch("my_name", true, "font_name", "serif");
        Spanned title = (Spanned) ((TextView) home.findViewById(R.id.toolbar_title)).getText();
        // The title's first character carries the main pager colour and one typeface span taken
        // from font_name.
        assertEquals(PeltetoSettings.mainpagercolor(), title.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(1, title.getSpans(0, 1, CustomTypefaceSpan.class).length);
        assertEquals("Busy", ((TextView) home.findViewById(R.id.toolbar_subtitle)).getText().toString());
        set("my_statusd", true, "Archv_chats", true);
        TextView t = new TextView(home), sub = new TextView(home);
        // With my_statusd on, applyTitle leaves the subtitle empty.
        PeltetoSettings.applyTitle(new core.ActionBarHolder(t, sub), "Chats");
        assertEquals("", sub.getText().toString());
        // With the font set to Default, the archived title gets a colour span but no typeface
        // span, and the container gets a background.
        shp.fontName = "Default";
        PeltetoSettings.ArchivedChats(home);
        Spanned archived = (Spanned) home.getTitle();
        assertEquals(0, archived.getSpans(0, 1, CustomTypefaceSpan.class).length);
        assertEquals(1, archived.getSpans(0, 1, ForegroundColorSpan.class).length);
        assertNotNull(home.findViewById(R.id.container).getBackground());
        // ArchiH hides the view it is given.
        PeltetoSettings.ArchiH(t);
        assertEquals(View.GONE, t.getVisibility());
    }
}
