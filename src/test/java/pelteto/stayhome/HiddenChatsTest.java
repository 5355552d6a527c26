/*
 * Drives the hidden-chat feature through the host's activities and the static hooks of
 * PeltetoSettings. It covers hiding chats from home behind a PIN, unhiding them from the
 * hidden-chats screen, the filters that drop hidden chats from lists and calls, the notices a
 * hidden chat's message raises, and the app lock in front of home. The hidden list is stored as
 * bracketed text under hidden_lockedlist in the mod_priv store, and the statics lockedJids and
 * lockedChats hold it in memory. The helpers enter a PIN on PinActivity, pick menu items by title,
 * and hand the lock's result back to the screen that started it.
 */
package pelteto.stayhome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;
import com.whatsapp.HiddenConversationsActivity;
import com.whatsapp.HomeActivity;
import com.whatsapp.Main;
import com.whatsapp.R;
import com.whatsapp.jid.Jid;
import com.whatsapp.service.YoHiddenService;
import com.whatsapp.youbasha.ui.lockV2.PinActivity;
import core.ChatEntry;
import core.ChatKey;
import core.MessageObject;
import core.ReceiptInfo;
import java.time.Duration;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import run.Host;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static pelteto.stayhome.PeltetoSettings.*;

/** Hiding and unhiding chats through the lock, the hidden-chat filters and notices, and the app lock. */
@RunWith(RobolectricTestRunner.class)
public class HiddenChatsTest {
    /**
     * AG is the stored form expected when A and G are hidden in that order: bracketed, with comma
     * and space between them. Assertions compare the whole stored string.
     */
    static final String A = "4915100000001@s.whatsapp.net", B = "4915100000002@s.whatsapp.net", G = "4915100000003-1600000000@g.us", AG = "[" + A + ", " + G + "]";
    static final String LIST = "hidden_lockedlist";
    Application app;
    SharedPreferences priv;

    @Before
    public void fresh() throws Exception {
        // A new process: the hook statics start empty.
        lockedJids = null;
        lockedChats = null;
        hiddenMode = homeBounced = false;
        vibrator = null;
        ringtone = null;
        Host.existingInstall();
        app = RuntimeEnvironment.getApplication();
        // mod_priv holds the hidden list, the PIN codes and the hidden-chat switches. It is
        // separate from the default preferences, which hold switches such as
        // enable_grp_separation.
        priv = app.getSharedPreferences("mod_priv", 0);
    }

    static PinActivity enter(Intent intent, String code) {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        // The code field must be the second child and the confirm button the third child of the
        // first view in the content frame. Changing that layout order breaks every unlock in these
        // tests.
        ViewGroup root = (ViewGroup) ((ViewGroup) pin.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) root.getChildAt(1)).setText(code);
        root.getChildAt(2).performClick();
        return pin;
    }

    /** Picks a menu item as the platform does; the menu is built with the fragments' items. */
    static void pick(Activity a, String title) {
        MenuBuilder menu = new MenuBuilder(a);
        a.onCreatePanelMenu(0, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // invoke() runs the item's own listener or intent first. Only when nothing handles the
            // item does the activity's onMenuItemSelected get it, which is the platform's fallback
            // order. Every item with a matching title is picked, so items that share a title would
            // all fire.
            if (title.equals(item.getTitle().toString()) && !((MenuItemImpl) item).invoke())
                a.onMenuItemSelected(0, item);
        }
    }

    /** The home screen started as the launcher does, once it has found its title. */
    static HomeActivity home() throws Exception {
        HomeActivity home = Host.launch();
        // Lets 10 ms of posted work run on the main looper so that the title view is set up, click
        // listener included, before a test taps it.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(10));
        return home;
    }

    static ViewGroup rows(Activity a) {
        // The chat list is the view of the fragment held in R.id.container. Its children are the
        // rows, including an archived row that has no contact-name view.
        return (ViewGroup) a.getFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** The name of chat row i, which a tap selects. */
    static TextView row(Activity a, int i) {
        return (TextView) rows(a).getChildAt(i).findViewById(R.id.conversations_row_contact_name);
    }

    static String row(Activity a) {
        return row(a, 0).getText().toString();
    }

    /** The lock returns -11 to the screen that asked. */
    static void unlock(Activity asker, int request) {
        // Takes the next activity started for a result and checks its request code. 1280 is used
        // for hiding and 1281 for unhiding, which tells which action the lock is guarding.
        ShadowActivity.IntentForResult lock = shadowOf(asker).getNextStartedActivityForResult();
        assertEquals(request, lock.requestCode);
        // Runs the lock with code 1234 and feeds its result code straight back, with no data, to
        // the asking screen's onActivityResult. That screen acts on the result code.
        shadowOf(asker).receiveResult(lock.intent, shadowOf(enter(lock.intent, "1234")).getResultCode(), null);
    }

    @Test
    public void hideAsksForALockThenHidesTheSelectionForGood() throws Exception {
        HomeActivity home = home();
        // With no hidden PIN stored yet, tapping the title shows a dialog instead of starting the
        // lock.
        home.findViewById(R.id.toolbar_title).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Three chats and the archived row.
        assertEquals(4, rows(home).getChildCount());
        // Selects rows 0 and 2, whose chats are expected to be A and G, and leaves row 1, chat B,
        // visible.
        row(home, 0).performClick();
        row(home, 2).performClick();
        pick(home, "Hide chat");
        // The first hide finds no hidden PIN, so it shows a toast and a dialog. The dialog's first
        // item starts the PIN setup, where 1234 becomes the code.
        assertEquals(home.getString(R.string.yo_sethidepass), ShadowToast.getTextOfLatestToast());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        enter(shadowOf(home).getNextStartedActivity(), "1234");
        // The second hide finds the code and asks the lock with request 1280. The list is written
        // only after the unlock.
        pick(home, "Hide chat");
        unlock(home, 1280);
        assertEquals(AG, priv.getString(LIST, null));
        // Home finishes and starts itself again, so the new list is applied on a fresh start.
        assertTrue(home.isFinishing());
        // The restarted home, in a new process, reads the list back and shows only the other chat.
        lockedJids = null;
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Two rows remain: the one visible chat and the archived row.
        assertEquals(2, rows(home).getChildCount());
        assertEquals(B, row(home));
        // lockedChats must have been rebuilt from the stored text, in any order, since the sets
        // are compared.
        assertEquals(new HashSet<>(Arrays.asList(ChatKey.fromString(A), ChatKey.fromString(G))), new HashSet<>(lockedChats));
        // Their unread messages count in no badge.
        assertEquals(0, unreadChats + unreadGroups);
    }

    @Test
    public void titleOpensHiddenChatsThroughTheLockWhereTheyAreUnhiddenAndSet() throws Exception {
        // Starts with A and G hidden, the hidden PIN stored and the sound switch on, so tapping
        // the title goes straight to the lock.
        priv.edit().putString(LIST, AG).putString("lock_code_hidden", "1234")
                .putBoolean("hidden_playsound", true).commit();
        HomeActivity home = home();
        home.findViewById(R.id.toolbar_title).performClick();
        PinActivity pin = enter(shadowOf(home).getNextStartedActivity(), "1234");
        // After a correct code the lock starts the hidden-chats screen, which is built here from
        // that intent.
        HiddenConversationsActivity hidden = Robolectric.buildActivity(HiddenConversationsActivity.class, shadowOf(pin).getNextStartedActivity()).setup().get();
        assertEquals(2, rows(hidden).getChildCount());
        // Row order is not pinned, so rest is whichever of A and G is not in the first row.
        String rest = row(hidden).equals(A) ? G : A;
        row(hidden, 0).performClick();
        pick(hidden, "Unhide chat");
        unlock(hidden, 1281);
        // After one unhide the store keeps only the other address, still in the bracketed form.
        assertEquals("[" + rest + "]", priv.getString(LIST, null));
        assertTrue(hidden.isFinishing());
        // Unhiding finishes the screen and starts it again, so the next checks run on the rebuilt
        // list.
        hidden = Robolectric.buildActivity(HiddenConversationsActivity.class, shadowOf(hidden).getNextStartedActivity()).setup().get();
        assertEquals(rest, row(hidden));
        row(hidden, 0).performClick();
        pick(hidden, "Unhide chat");
        unlock(hidden, 1281);
        // Unhiding the last chat removes the key entirely rather than storing an empty list, and
        // it empties both in-memory sets.
        assertFalse(priv.contains(LIST));
        assertTrue(lockedChats.isEmpty() && lockedJids.isEmpty());
        // The screen's settings show the stored switches and save each tick at once.
        pick(hidden, "Settings");
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Item 2 is ticked because hidden_playsound was stored as true. Item 4 starts unticked,
        // and clicking it saves at once, as showHiddenInForward then shows.
        assertTrue(list.isItemChecked(2) && !list.isItemChecked(4));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertTrue(showHiddenInForward());
    }

    @Test
    public void filtersLeaveOutHiddenChatsInEveryForm() {
        priv.edit().putString(LIST, AG).commit();
        ChatKey a = ChatKey.fromString(A), b = ChatKey.fromString(B), g = ChatKey.fromString(G), g2 = ChatKey.fromString("4915100000009-1700000000@g.us");
        // The first check passes a context, so the list can be loaded from mod_priv before the
        // overloads that take no context are used.
        assertTrue(H3T(a, app));
        // A null address never counts as hidden.
        assertTrue(H3T(a) && !H3T(b) && !H3T((String) null));
        // A message whose first address is the hidden group counts as hidden; one with B and a
        // null second address does not.
        assertTrue(H3T(new MessageObject(G, B, "hi")) && !H3T(new MessageObject(B, null, "hi")));
        assertTrue(H3T(new Jid(A)) && !H3T(new Jid(B)));
        // Without group separation, H3P keeps every visible chat, group or not, and drops hidden
        // ones. H3G is true only for a group that is not hidden.
        assertTrue(H3P(b) && H3P(g2) && !H3P(a));
        assertTrue(H3G(g2) && !H3G(g) && !H3G(b));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_grp_separation", true).commit();
        // With group separation on, H3P keeps only visible one-to-one chats, because groups go to
        // H3G.
        assertTrue(H3P(b) && !H3P(g2) && !H3P(g));
        // H4N gives an entry for each hidden chat, in lockedChats order, with timestamp 0.
        ArrayList entries = H4N();
        assertEquals(lockedChats.get(1), ((ChatEntry) entries.get(1)).key);
        assertEquals(0, ((ChatEntry) entries.get(1)).timestamp);
        Set<ChatKey> chats = new HashSet<>(Collections.singleton(b));
        // HCoN adds every hidden chat to the given set. B plus A and G gives three keys; B was
        // already there and stays single.
        HCoN(chats);
        assertEquals(new HashSet<>(Arrays.asList(a, b, g)), chats);
        LinkedHashMap<String, Object> calls = new LinkedHashMap<>();
        calls.put("O:" + A + ":17", 1);
        calls.put(B + ":18", 2);
        // Call keys hold an address, with an optional "O:" prefix and a trailing ":number". The
        // entry for hidden A is removed even with the prefix, while B's entry stays.
        H5CallsN(calls);
        assertEquals(Collections.singleton(B + ":18"), calls.keySet());
    }

    @Test
    public void aHiddenChatsMessageAlertsAsTheSwitchesSayAndBouncesTheTitleOnce() throws Exception {
        // Only A is hidden, and the notice, vibrate and sound switches are on.
        // disable_hiddenchat_access stops the title from reacting to a tap.
        priv.edit().putString(LIST, "[" + A + "]").putBoolean("hidden_shownotif", true).putBoolean("hidden_vibrate", true).putBoolean("hidden_playsound", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("disable_hiddenchat_access", true).commit();
        // A device with a notification sound, its ring volume up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(500, 0));
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        HomeActivity home = home();
        TextView title = home.findViewById(R.id.toolbar_title);
        assertFalse(title.hasOnClickListeners());
        // A message from visible B is not suppressed, starts no service, and keeps the given name
        // as its title.
        assertFalse(HNoNotif(new ReceiptInfo(B)));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Bob", HNotifTitle(new ReceiptInfo(B), "Bob"));
        // For hidden A the given name is replaced by a set title, so the notice does not show who
        // wrote.
        assertEquals("WhatsApp", HNotifTitle(new ReceiptInfo(A), "Bob"));
        // For A, HNoNotif returns true, so the normal notice is suppressed. Instead it sets
        // hidden_notifC, starts YoHiddenService, vibrates with the pattern 0, 250, 250, 250 and
        // plays the ringtone.
        assertTrue(HNoNotif(new ReceiptInfo(A)));
        assertTrue(priv.getBoolean("hidden_notifC", false));
        assertEquals(YoHiddenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertArrayEquals(new long[]{0, 250, 250, 250}, shadowOf((Vibrator) home.getSystemService(Vibrator.class)).getPattern());
        assertTrue(ringtone.isPlaying());
        // With hidden_notifC set, the resume hook animates the title.
        homeAfter_onResume();
        assertNotNull(title.getAnimation());
        title.clearAnimation();
        // The notice is spent: the next start does not bounce again.
        homeBounced = false;
        homeAfter_onResume();
        assertNull(title.getAnimation());
        // With the switches off a new message neither notifies, sounds, vibrates nor re-arms the bounce.
        homeBounced = true;
        priv.edit().putBoolean("hidden_shownotif", false).putBoolean("hidden_animatehome", false)
                .putBoolean("hidden_playsound", false).putBoolean("hidden_vibrate", false).commit();
        shadowOf(app).clearStartedServices();
        ringtone = null;
        vibrator.cancel();
        // With every switch off, the message starts nothing and plays nothing. homeBounced stays
        // true as set above, so the bounce is not armed again.
        HNoNotif(new ReceiptInfo(A));
        assertTrue(homeBounced);
        homeAfter_onResume();
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(ringtone);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertNull(title.getAnimation());
    }

    @Test
    public void appLockOpensFirstAndPassesTheHomeScreenOn() throws Exception {
        // applockV2 alone does not lock the app: without lock_code_app the app counts as unlocked
        // and home is the class to start.
        priv.edit().putBoolean("applockV2", true).commit();
        Host.launch();
        assertFalse(isAppLocked());
        assertEquals(HomeActivity.class, homeOrLockClass());
        priv.edit().putString("lock_code_app", "1234").commit();
        assertTrue(isAppLocked());
        assertEquals(PinActivity.class, homeOrLockClass());
        Intent toLock = new Intent(app, PinActivity.class);
        // notifIn returns an intent bound for the lock as the very same object.
        assertSame(toLock, notifIn(toLock));
        // Starting Main with the lock on sends it to PinActivity first, and the right code there
        // starts HomeActivity.
        Robolectric.buildActivity(Main.class).setup();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), lock.getComponent().getClassName());
        PinActivity pin = enter(lock, "1234");
        assertEquals(HomeActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }
}
