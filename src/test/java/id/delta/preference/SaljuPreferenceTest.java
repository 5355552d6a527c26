/*
 * Checks the effects preference screen. The snow view is added on top of the content only when the
 * "salju" setting is true, and the restart entry kills the app's own process. Each check writes
 * the default preferences before building the activity, because the screen reads them while it is
 * being created.
 */
package id.delta.preference;

import android.os.Process;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import id.dhianrusdhiana.SaljuUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.*;

/** The effects screen: snow only with its setting on, and the restart. */
@RunWith(RobolectricTestRunner.class)
public class SaljuPreferenceTest {

    boolean snows(boolean on) {
        // commit() writes synchronously, so the value is stored before the activity below reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("salju", on).commit();
        ViewGroup content = Robolectric.buildActivity(SaljuPreference.class).setup().get().findViewById(android.R.id.content);
        // The snow view, when present, must be the last child of the content frame, the one drawn
        // on top. A view added after it would make snows return false.
        return content.getChildAt(content.getChildCount() - 1) instanceof SaljuUtils.Snow;
    }

    @Test
    public void snowShowsOnlyWhenOn() {
        assertTrue(snows(true));
        assertFalse(snows(false));
    }

    @Test
    public void restartEndsTheProcess() {
        SaljuPreference screen = Robolectric.buildActivity(SaljuPreference.class).setup().get();
        Preference restart = screen.findPreference("restart_bbm");
        // The listener is called directly, as a tap on the row would call it. ShadowProcess
        // records the kill instead of ending the test run.
        restart.getOnPreferenceClickListener().onPreferenceClick(restart);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
