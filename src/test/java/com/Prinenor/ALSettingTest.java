package com.Prinenor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The AL settings screen: each key it listens to, the restart flag, and the screens it names. */
@RunWith(RobolectricTestRunner.class)
public class ALSettingTest {

    ActivityController<AL_setting> controller = Robolectric.buildActivity(AL_setting.class).setup();
    AL_setting screen = controller.get();

    Intent tap(String key) {
        screen.onPreferenceClick(screen.findPreference(key));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void screenKeysOpenTheirScreens() {
        assertEquals(UpdateSettings.class.getName(), tap("updates_key").getComponent().getClassName());
        assertEquals(alamod.class.getName(), tap("ala_b").getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(alamod.class).setup().get().findPreference("pelteto_homes"));
        assertEquals(lockSettings.class.getName(), tap("gb_lock").getComponent().getClassName());
    }

    @Test
    public void linkKeysOpenTheirLinksAsGiven() {
        assertEquals("aHR0cHM6Ly93d3cuZnJlZS1uZXRzeXJhLmNvbQ==", tap("AL_WEB").getDataString());
        Intent faq = tap("settings_faq");
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertTrue(faq.getDataString().startsWith("V1ZWb1UwMUhUa2xVVkZw"));
        assertEquals(AL.getFacebookUrl(), tap("facebook").getDataString());
        assertEquals(AL.getTwitterUrl(), tap("twitter").getDataString());
    }

    @Test
    public void thanksShowsTheList() {
        tap("Thanks");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        assertFalse(text.contains("<"));
        assertEquals(3, text.trim().split("\n+").length);
    }

    @Test
    public void shareSendsTheShareText() {
        Intent share = tap("share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(AL.getString("Abo3ShareBdy", screen), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportOpensAMailChooserWithTheVersionSubject() {
        Intent chooser = tap("report");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(AL.Version1, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aChangeWhileShownSetsRestart() {
        AL.isrestart = false;
        controller.pause();
        screen.getPreferenceScreen().getSharedPreferences().edit().putBoolean("any", true).commit();
        assertFalse(AL.isrestart);
        controller.resume();
        screen.getPreferenceScreen().getSharedPreferences().edit().putBoolean("any", false).commit();
        assertTrue(AL.isrestart);
    }

    @Test
    public void namedScreensOpen() {
        for (Class<? extends Activity> c : java.util.Arrays.asList(com.gb.recyclerview.Auto_message.class, GBCache.class,
                com.Prinenor.PreferenceScreen.Chat.content.class, com.Prinenor.PreferenceScreen.Chats.content.class,
                MoreSettings.class, WidgetSettings.class, PopupPreference.class, GBThemes.class, GBMedia.class, alamod.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            assertFalse(a.isFinishing());
            assertNotEquals(screen.getTitle(), a.getTitle());
        }
    }
}
