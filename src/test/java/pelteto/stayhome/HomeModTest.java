/*
 * Tests HomeMod, the settings screen for home styles, and the static hooks the host calls to swap
 * layouts, icons and profile text according to stored choices. Each test launches the host and
 * builds the screen first, so values set on the screen reach the default preferences the hooks
 * read. pick stores a choice, calls a hook with the id 7 and names the resource that comes back.
 * Each assertion therefore states which resource a choice maps to, or that the hook left the
 * caller's id alone.
 */
package pelteto.stayhome;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import app.ProfileInfo;
import com.whatsapp.R;
import java.util.function.IntUnaryOperator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pelteto.stayhome.socialdistancing.Tools;

import static org.junit.Assert.*;

/** HomeMod: its style screen, the style hooks the host calls, and the profile hook. */
@RunWith(RobolectricTestRunner.class)
public class HomeModTest {
    Context ctx = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    HomeMod screen;

    @Before
    public void open() throws Exception {
        run.Host.launch();
        screen = Robolectric.buildActivity(HomeMod.class).setup().get();
    }

    /** The name of what a hook gives for a stored choice, "caller" for the caller's own id 7. */
    static String pick(Context ctx, String key, String choice, IntUnaryOperator hook) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, choice).commit();
        int id = hook.applyAsInt(7);
        // getResourceEntryName throws for an id that is no resource, which is why a returned 7 is
        // caught before the name lookup.
        return id == 7 ? "caller" : ctx.getResources().getResourceEntryName(id);
    }

    void is(String name, String key, String choice, IntUnaryOperator hook) {
        assertEquals(name, pick(ctx, key, choice, hook));
    }

    @Test
    public void aChoiceOnTheScreenPicksItsLayout() {
        ((ListPreference) screen.findPreference("DeGo_Home")).setValue("4");
        // Setting the value through the ListPreference stores it, so the hook sees choice 4 and
        // maps home to home_Mc.
        assertEquals(R.layout.home_Mc, HomeMod.HomeStly(R.layout.home));
    }

    @Test
    public void styleHooksGiveTheChosenResourceOrTheCallersId() {
        is("calls_Mc", "DeGo_Call", "3", HomeMod::DeGoCallStyle);
        // Choice 7 for the call style maps to no resource, so the hook hands back the caller's id.
        is("caller", "DeGo_Call", "7", HomeMod::DeGoCallStyle);
        is("aero_yenitab_sohbetler_resim", "DeGoChatIcons", "2", HomeMod::DeGoChatIcons);
        // DeGoChatIcons also reads DeGoFabicons: with that key set as well, the same call gives a
        // different icon.
        is("aero_ikon_yenisohbet_tab_4", "DeGoFabicons", "2", HomeMod::DeGoChatIcons);
        // Once PeltetoHD has run with a context whose package is "android", HomeStly leaves the
        // caller's id for choice 1.
        Tools.PeltetoHD(new ContextWrapper(ctx) {
            @Override
            public String getPackageName() {
                return "android";
            }
        });
        is("caller", "DeGo_Home", "1", HomeMod::HomeStly);
    }

    @Test
    public void storiesLayoutComesFromItsOwnStore() {
        prefs.edit().putString("key_story_layout", "3").commit();
        // With only the default preferences set, choice 3 gives stories_circle. Once the store
        // named by Prefs.NAME holds a value, that store decides: its 3 means stories_square, and a
        // value that is not a number is returned as it is.
        assertEquals("stories_circle", HomeMod.getStoriesLayout());
        SharedPreferences own = ctx.getSharedPreferences(id.nusantara.utils.Prefs.NAME, 0);
        own.edit().putString("key_story_layout", "3").commit();
        assertEquals("stories_square", HomeMod.getStoriesLayout());
        own.edit().putString("key_story_layout", "stories_mine").commit();
        assertEquals("stories_mine", HomeMod.getStoriesLayout());
    }

    void flip(String key) {
        ((TwoStatePreference) screen.findPreference(key)).setChecked(true);
    }

    @Test
    public void profileTakesNameAndStatusAsTheScreensSwitchesSay() {
        ctx.getSharedPreferences("com.whatsapp_preferences_light", 0).edit().putString("push_name", "Ana")
                .putString("my_current_status", "Busy").putString("registration_jid", "5511@s.whatsapp.net").commit();
        ProfileInfo profile = new ProfileInfo();
        // With only get_statuses on, nothing is copied. Name and status arrive once get_names is
        // on as well, and get_number then replaces the status with the registration address.
        flip("get_statuses");
        HomeMod.PeltetoHomeName(profile, ctx);
        assertNull(profile.name);
        assertNull(profile.status);
        flip("get_names");
        HomeMod.PeltetoHomeName(profile, ctx);
        assertEquals("Ana", profile.name);
        assertEquals("Busy", profile.status);
        flip("get_number");
        HomeMod.PeltetoHomeName(profile, ctx);
        assertEquals("5511@s.whatsapp.net", profile.status);
    }
}
