/*
 * Checks the hooks the host calls on read receipts, delivery receipts, typing, play and status
 * views, notifications, media and call privacy, and the group message counter. Switches are stored
 * as private booleans through shp, with one flag per kind of chat and an optional per-chat key,
 * the jid without its domain, that overrides the kind flag for that chat. Some hooks act on the
 * chat marked open by setCurr_sJid and setGroupBoolean, so tests set those first. Side effects are
 * read back through started activities, the mod log file and a messages table filled by hand.
 */
package pelteto.stayhome;

import android.app.Notification;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import run.Host;
import android.widget.ListView;
import android.widget.TextView;
import com.OM7753.Gold.Auto_message;
import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;
import com.whatsapp.Conversation;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.GroupChatInfo;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import com.whatsapp.WebImagePicker;
import com.whatsapp.data.MessagesDb;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;
import core.ChatKey;
import core.MessageObject;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import pelteto.stayhome.socialdistancing.CallsPrivacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static pelteto.stayhome.PeltetoSettings.*;

/** The message, receipt and privacy hooks the host calls, and the group message counter. */
@RunWith(RobolectricTestRunner.class)
public class MessageHooksTest {
    /**
     * C is a contact jid, G a group jid and A a second contact used as the group participant or
     * viewer.
     */
    static final String C = "4915111@s.whatsapp.net", G = "4915111-1600@g.us", A = "4915222@s.whatsapp.net";
    HomeActivity home;

    @Before
    public void launch() throws Exception {
        home = Host.launch();
    }

    static boolean blue(String jid, String participant, String... ids) {
        // BlueTi decides on a SendReadReceiptJob for the chat, participant and message ids; true
        // is asserted for chats whose hide flag applies.
        return BlueTi(new SendReadReceiptJob(jid, participant, ids));
    }

    static void on(String... keys) {
        // Each key becomes a private boolean set to true.
        for (String k : keys) shp.setBooleanPriv(k, true);
    }

    String log() throws Exception {
        // Reads the mod's log file under files/Logs so tests can look for entries the hooks wrote.
        return new String(Files.readAllBytes(new File(home.getFilesDir(), "Logs/mod.log").toPath()));
    }

    Intent started() {
        // Pops the next activity started through the application; null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void readReceiptsFollowTheChatOrItsKindAndAReplyLetsOneThrough() {
        on("yoHideReadC", "yoHideReadSB");
        assertTrue(blue(C, null, "a"));
        // Only contact and status flags are on, so the group receipt is not held.
        assertFalse(blue(G, A, "a"));
        assertTrue(blue("status@broadcast", A, "s"));
        on("4915111");
        // The per-chat key for C inverts the contact flag for that one chat.
        assertFalse(blue(C, null, "a"));
        shp.setBooleanPriv("4915111", false);
        on("yoBlueOnReply");
        assertTrue(blue(C, null, "m1", "m2"));
        on("m4rpass");
        // With m4rpass on, this batch is let through and its ids are stored under the chat's
        // bluedmsgs key, as "[m4, m5]".
        assertFalse(blue(C, null, "m4", "m5"));
        assertEquals("[m4, m5]", shp.getStringPriv("4915111_bluedmsgs"));
        // The same ids sent again are held back again.
        assertTrue(blue(C, null, "m4", "m5"));
    }

    @Test
    public void receiptsAreDecidedPerChatOrKindAfterTheAutoReplySetOnItsScreen() throws Exception {
        on("yoHideReceiptG", "yoHideReceiptB");
        assertTrue(yoHideReceipt(new MessageObject(G, A, "hi")));
        assertFalse(yoHideReceipt(new MessageObject(C, null, "hi")));
        assertTrue(yoHideReceipt(new MessageObject("status@broadcast", A, null)));
        on("4915111-1600");
        // The per-chat key for the group overrides the group flag, turning true into false.
        assertFalse(yoHideReceipt(new MessageObject(G, A, "hi")));
        // No auto reply is started before one is set on its screen.
        assertNull(started());

        Auto_message screen = Robolectric.buildActivity(Auto_message.class).setup().get();
        // The form's first three children are the enable checkbox, the reply text and the save
        // button.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((CheckBox) form.getChildAt(0)).setChecked(true);
        ((EditText) form.getChildAt(1)).setText("Busy, later");
        form.getChildAt(2).performClick();
        on("yoHideReceipt_4915111-1600");
        // With the auto reply saved and the chat's yoHideReceipt key on, the hook starts a
        // Conversation to the sender: the participant A for a group, the chat itself for a
        // contact.
        assertTrue(yoHideReceipt(new MessageObject(G, A, "hi")));
        Intent reply = started();
        assertEquals(Conversation.class.getName(), reply.getComponent().getClassName());
        assertEquals(A, reply.getStringExtra("jid"));
        assertEquals("Busy, later", reply.getStringExtra(Intent.EXTRA_TEXT));
        yoHideReceipt(new MessageObject(C, null, "hi"));
        assertEquals(C, started().getStringExtra("jid"));
        // Starting the reply is also written to the mod log.
        assertTrue(log().contains("AUTO_R: started"));
    }

    @Test
    public void typingRecordingPlayAndStatusViewsFollowTheOpenChat() throws Exception {
        // The open chat is marked as a group, so group flags apply and contact flags do not.
        setCurr_sJid(G);
        setGroupBoolean(true);
        on("yoHideComposeG", "yoHideRecordC", "yoHidePlayG");
        assertTrue(yoHideComposeG() && yoHidePlay() && !yoHideCR("r"));
        setGroupBoolean(false);
        // Marking the same chat as a contact flips every result, since only the contact record
        // flag is on.
        assertTrue(!yoHideComposeG() && !yoHidePlay() && yoHideCR("r"));
        on("4915111-1600", "yoHidePlay_4915111-1600");
        // The per-chat key turns recording back off, and the per-chat play key turns hiding play
        // on.
        assertTrue(!yoHideCR("r") && yoHidePlay());
        on("yoHideStatViewV2");
        assertTrue(yoHideStatusView(new MessageObject("status@broadcast", A, null)));
        // A hidden status view is logged with the viewer's jid.
        assertTrue(log().contains("STATUS: viewed " + A));
        setCurr_sJid(C);
        // A null message with a contact chat open is not hidden.
        assertFalse(yoHideStatusView(null));
    }

    @Test
    public void groupInfoShowsEachSendersCountAndTheOwn() {
        MessagesDb db = new MessagesDb(home);
        SQLiteDatabase w = db.getWritableDatabase();
        // key_from_me 1 rows with a null remote_resource are own messages; the one with timestamp
        // -1 and the row from another group are not counted, giving A 2, C 1 and own 3.
        Object[][] rows = {{G, 0, A, 0}, {G, 0, A, 0}, {G, 0, C, 0}, {G, 1, null, 5}, {G, 1, null, 6}, {G, 1, null, 7},
                {G, 1, null, -1}, {"other@g.us", 0, C, 0}};
        for (Object[] r : rows)
            w.execSQL("INSERT INTO messages (key_remote_jid, key_from_me, remote_resource, receipt_server_timestamp) VALUES (?, ?, ?, ?)", r);
        SetDB(db);
        GroupChatInfo info = new GroupChatInfo();
        // Setting the group id also makes it the open chat, stripped of its domain.
        setGID(info, ChatKey.fromString(G));
        assertEquals("4915111-1600", getCurr_sJid());
        // Senders are keyed by remote_resource, with own messages under null, in the order
        // asserted here.
        assertEquals(Arrays.asList(null, A, C), Arrays.asList(info.Counter.keySet().toArray()));
        TextView counter = new TextView(home);
        counter.setId(R.id.counter);
        FrameLayout row = new FrameLayout(home);
        row.addView(counter);
        StringBuilder shown = new StringBuilder();
        for (String sender : new String[]{A, "me", "4915999@s.whatsapp.net"}) {
            // SetMsgs writes the sender's count into the R.id.counter view inside the row: "me"
            // reads the own count and an unknown sender gets 0.
            SetMsgs(sender, info, row);
            shown.append(counter.getText()).append(' ');
        }
        assertEquals("2 3 0 ", shown.toString());
    }

    @Test
    public void notificationsStayOffHeadsUpAndUseTheChosenIcon() {
        Notification.Builder b = new Notification.Builder(home, "n");
        Pop_Heds(b);
        // With Pop_Heds off, priority stays at the default 0 and importance 4 passes through.
        assertEquals(0, b.build().priority);
        assertEquals(4, Pop_Heds_O(4));
        on("Pop_Heds");
        Pop_Heds(b);
        // With it on, priority drops to -1 and importance 4 to 3, keeping the notification off
        // heads-up.
        assertEquals(-1, b.build().priority);
        assertEquals(3, Pop_Heds_O(4));
        shp.prefs.edit().putString("nicons", "2").commit();
        // Choice "2" from the preferences selects the numbered status bar icon.
        assertEquals(R.drawable.Do_notifybar_2, getNIcon(7));
        shp.setStringPriv("nicons", "9");
        // An out-of-range private choice "9" gives icon 0 and the private value is reset to "0".
        assertEquals(R.drawable.Do_notifybar_0, getNIcon(7));
        assertEquals("0", shp.getStringPriv("nicons"));
    }

    @Test
    public void squarePhotosHiddenMediaIdsAndCallsPrivacy() {
        // Without a context the ratio is not read and 70 comes back; with a ratio of 80 stored,
        // the context overload returns 80.
        assertEquals(70f, setSQPC(70f), 0);
        shp.prefs.edit().putInt("square_photo_ratio_picker", 80).commit();
        assertEquals(80f, setSQPC(home, 70f), 0);
        shp.prefs.edit().putInt("square_photo_ratio_picker", 100).commit();
        // With the ratio at 100, the int overload returns its input.
        assertEquals(70, setSQPC(70));
        on("hide_videos");
        // Only the video media folder is hidden by hide_videos; images and a null uri are not.
        assertTrue(isHidingFldr(Uri.fromFile(new File("/sdcard/WhatsApp/Media/WhatsApp Video/v.mp4"))));
        assertFalse(isHidingFldr(Uri.fromFile(new File("/sdcard/WhatsApp/Media/WhatsApp Images/i.jpg"))));
        assertFalse(isHidingFldr(null));
        String id = getYoAndroidID("def");
        // The id is 1 to 16 hex digits and the same on a second call.
        assertTrue(id.matches("[0-9a-f]{1,16}"));
        assertEquals(id, getYoAndroidID("def"));
        assertEquals("4915111-1600", stripJID(G));
        assertTrue(isGroupJid(G) && !isGroupJid(C) && !isGroupJid(null));

        CallsPrivacy screen = Robolectric.buildActivity(CallsPrivacy.class).setup().get();
        // The form's first child is the number field and the second the add button.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (String n : new String[]{"+49 151 999", C}) {
            ((EditText) form.getChildAt(0)).setText(n);
            form.getChildAt(1).performClick();
        }
        // The number is reduced to digits with the contact domain added, and the newest entry
        // comes first.
        assertEquals(Arrays.asList(C, "49151999@s.whatsapp.net"), CallsPrivacy.getActiveList());
    }

    @Test
    public void chatScreenOnlineMarksDividersDialerAndWebImages() {
        shp.prefs.edit().putBoolean("Conv_call_btn", true).putBoolean("Hide_div", true).commit();
        assertEquals("online", getOnlineString());
        MenuBuilder menu = new MenuBuilder(home);
        MenuItemImpl call = (MenuItemImpl) menu.add("Call"), search = (MenuItemImpl) menu.add("Search");
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS; only the call item is moved out of the action bar.
        call.setShowAsAction(2);
        search.setShowAsAction(2);
        Conv_call_btn(call);
        aero_grup_arama_butonu(search);
        assertFalse(call.requiresActionButton());
        assertTrue(search.requiresActionButton());
        View divider = new View(home);
        hideDiv(divider, new ColorDrawable(0xFF00FF00));
        // With Hide_div on, the divider's background is removed and the list's divider height
        // becomes 0.
        assertNull(divider.getBackground());
        ListView list = new ListView(home);
        hideDiv(list);
        assertEquals(0, list.getDividerHeight());

        Conversation chat = Robolectric.buildActivity(Conversation.class, new Intent().putExtra("jid", C)).setup().get();
        openDialer(chat);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets the chat's number with a plus prefix.
        assertEquals("tel:+4915111", dial.getDataString());
        ((EditText) chat.findViewById(R.id.entry)).setText("red bikes");
        openWebImagePicker(chat);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // The web picker opens for result with request code 21, the entry's text as query, and an
        // output file named YoWEB- followed by 14 digits.
        assertEquals(21, pick.requestCode);
        assertEquals(WebImagePicker.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("red bikes", pick.intent.getStringExtra("query"));
        assertTrue(pick.intent.getParcelableExtra("output").toString().matches("file://.*/YoWEB-\\d{14}\\.jpg"));
    }
}
