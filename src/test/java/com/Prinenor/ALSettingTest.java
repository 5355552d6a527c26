/*
 * Robolectric tests of AL_setting. Each test builds and resumes a fresh screen, calls a
 * preference's click listener directly, and checks the intent it starts or the dialog it shows.
 * The restart test drives pause and resume to show that changes count only while the screen is
 * resumed.
 */
package com.Prinenor;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.Preference;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The AL settings screen: each key it listens to and the restart flag. */
@RunWith(RobolectricTestRunner.class)
public class ALSettingTest {

    /**
     * Field initializers run once per test instance, so every test starts with a newly created and
     * resumed screen.
     */
    ActivityController<AL_setting> controller = Robolectric.buildActivity(AL_setting.class).setup();
    AL_setting screen = controller.get();

    /**
     * This calls the listener itself rather than clicking a view. It returns the next started
     * activity, or null when the tap only shows a dialog.
     */
    Intent tap(String key) {
        Preference p = screen.findPreference(key);
        p.getOnPreferenceClickListener().onPreferenceClick(p);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void screenKeysOpenTheirScreens() {
        assertEquals(UpdateSettings.class.getName(), tap("updates_key").getComponent().getClassName());
        assertEquals(alamod.class.getName(), tap("ala_b").getComponent().getClassName());
        // This also checks that the target screen builds on its own and contains "pelteto_homes".
        assertNotNull(Robolectric.buildActivity(alamod.class).setup().get().findPreference("pelteto_homes"));
        assertEquals(lockSettings.class.getName(), tap("gb_lock").getComponent().getClassName());
    }

    @Test
    public void linkKeysOpenTheirLinksAsGiven() {
        // The data string must equal the stored text exactly, which shows the screen passes the
        // link through unchanged.
        assertEquals("aHR0cHM6Ly93d3cuZnJlZS1uZXRzeXJhLmNvbQ==", tap("AL_WEB").getDataString());
        Intent faq = tap("settings_faq");
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        // Only the start of the link is compared.
        assertTrue(faq.getDataString().startsWith("V1ZWb1UwMUhUa2xVVkZw"));
    }

    @Test
    public void thanksShowsTheList() {
        tap("Thanks");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // No "<" in the message means any markup was rendered rather than shown as text.
        assertFalse(text.contains("<"));
        // Runs of newlines are split as one, so blank lines don't count: the message must have
        // exactly three lines of text.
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
        // The mail subject is the version string AL.Version1.
        assertEquals(AL.Version1, mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aChangeWhileShownSetsRestart() {
        AL.isrestart = false;
        controller.pause();
        screen.getPreferenceScreen().getSharedPreferences().edit().putBoolean("any", true).commit();
        // While paused, the screen is not listening, so a change leaves the restart flag false.
        assertFalse(AL.isrestart);
        controller.resume();
        screen.getPreferenceScreen().getSharedPreferences().edit().putBoolean("any", false).commit();
        // After resume, any change sets the flag, even one that writes false.
        assertTrue(AL.isrestart);
    }
}
