/*
 * Robolectric tests of the app lock. The first test turns the switch on, sets a code through the
 * chooser dialog and the PIN screen, and checks which lock type applies. The second sets a code
 * for a JID, enters it wrong and then right, and checks the toast, the result code and the
 * forwarded intent.
 */
package com.Prinenor;

import android.content.Intent;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.whatsapp.youbasha.ui.lockV2.LockOptions;
import com.whatsapp.youbasha.ui.lockV2.LockUtils;
import com.whatsapp.youbasha.ui.lockV2.PinActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import pelteto.stayhome.socialdistancing.Tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app lock screen: its switch in the private values, setting the code, and the code check. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    /**
     * This relies on the PIN screen's layout: the root's child 1 is the code field and child 2 is
     * the confirm button.
     */
    PinActivity enter(Intent intent, String code) {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) pin.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(code);
        ((Button) root.getChildAt(2)).performClick();
        return pin;
    }

    @Test
    public void switchIsPrivateAndCodeIsSetThroughThePinScreen() {
        // The kept context is set first because the lock screen and LockUtils look things up
        // through Tools.
        Tools.PeltetoHD(RuntimeEnvironment.getApplication());
        lockSettings screen = Robolectric.buildActivity(lockSettings.class).setup().get();
        ((SwitchPreference) screen.findPreference("applockV2")).setChecked(true);
        // The switch writes to the LockUtils.PRIV file, not to the default preferences.
        assertTrue(screen.getSharedPreferences(LockUtils.PRIV, 0).getBoolean("applockV2", false));
        // Turning the switch on sets no lock type until a code has been set.
        assertNull(LockUtils.getAppLockType());
        Preference code = screen.findPreference("applock_code");
        code.getOnPreferenceClickListener().onPreferenceClick(code);
        // This picks the chooser's first item, then idles the main looper so the work it posts
        // runs and the PIN screen is started.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        Intent toPin = shadowOf(screen).getNextStartedActivity();
        // A first-time code finishes the PIN screen straight away.
        assertTrue(enter(toPin, "1234").isFinishing());
        assertEquals(PinActivity.class, LockUtils.getAppLockType());
        // The app lock does not turn into a lock for a single contact.
        assertNull(LockUtils.getLockTypeByJID("other@s.whatsapp.net"));
    }

    @Test
    public void pinRefusesAWrongCodeAndPassesOnARightOne() {
        // setChangePass makes this entry set the code "42" for x@s rather than check it.
        Intent set = new Intent().putExtra("lockoptions", new LockOptions().setJID("x@s").setChangePass(true).getBundle());
        enter(set, "42");
        Intent check = new Intent().putExtra("lockoptions", new LockOptions().setJID("x@s")
                .setPassedIntent(new Intent(RuntimeEnvironment.getApplication(), GBCache.class)).getBundle());
        PinActivity wrong = enter(check, "41");
        // A wrong code keeps the screen open and shows a toast.
        assertFalse(wrong.isFinishing());
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast());
        PinActivity right = enter(check, "42");
        assertTrue(right.isFinishing());
        // A right code finishes the screen with result -11 and starts the intent passed in.
        assertEquals(-11, shadowOf(right).getResultCode());
        assertEquals(GBCache.class.getName(), shadowOf(right).getNextStartedActivity().getComponent().getClassName());
    }
}
