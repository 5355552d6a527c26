/*
 * Checks that the look hooks read their settings from three preference stores and apply them to
 * colours, layouts, icons, bubbles, ticks, text, language and theme. Each test writes keys into
 * the default store, the colour store or the light store, then calls a PeltetoSettings or
 * DeGoModColors hook and compares the result. The ids of inflated drawables and the equality of
 * SRC_ATOP colour filters stand in for pixels. Status bar colour and menu icons are read when the
 * home screen or its menu is built, so tests relaunch the home activity or rebuild the menu after
 * changing a preference. applyTheme turns the restart's exit into an exception so the theme dialog
 * can be tested inside one process.
 */
package pelteto.stayhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import com.android.internal.view.menu.MenuBuilder;
import com.whatsapp.HomeActivity;
import com.whatsapp.R;
import java.io.File;
import java.security.Permission;
import java.util.function.IntUnaryOperator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import pelteto.stayhome.socialdistancing.DeGoModColors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The look hooks: colours, layout and icon pickers, bubbles, ticks, text, language and theme. */
@RunWith(RobolectricTestRunner.class)
public class LookHooksTest {
    Context ctx = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    /**
     * Colour keys such as ModConTextColor and ModBubbleInColor live in this store, named by
     * PeltetoSettings.PREFS_NAME, apart from the default preferences.
     */
    SharedPreferences colors = ctx.getSharedPreferences(PeltetoSettings.PREFS_NAME, 0);
    /**
     * The "night_mode" key here drives the day or night menu icon, the night bit of the language
     * configuration and the theme dialog.
     */
    SharedPreferences light = ctx.getSharedPreferences("com.whatsapp_preferences_light", 0);
    HomeActivity home;

    @Before
    public void launch() throws Exception {
        // Also called inside tests, so a status bar colour stored after the first launch reaches a
        // fresh window.
        home = run.Host.launch();
    }

    /**
     * Asserts that HomeModTest.pick, given the key, the stored choice and the hook, yields the
     * resource name; "caller" marks cases where the hook should hand back the id it was given.
     */
    void is(String name, String key, String choice, IntUnaryOperator hook) {
        assertEquals(name, HomeModTest.pick(ctx, key, choice, hook));
    }

    /**
     * Returns the resource id Robolectric recorded when the drawable was loaded, so icon and
     * bubble choices are compared by id.
     */
    static int made(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /**
     * PorterDuffColorFilter compares colour and mode in equals, so this can be checked directly
     * against a drawable's getColorFilter().
     */
    static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void coloursComeFromTheirOwnKeysOrTheStockAndArePainted() throws Exception {
        // With nothing stored, the getters return the stock resource colours.
        assertEquals(ctx.getColor(R.color.text_primary), PeltetoSettings.mainTextColor());
        assertEquals(ctx.getColor(R.color.aero_daire_bir), PeltetoSettings.AeroDaireBir());
        // DeGoHomeBarText goes into both stores with different values; the 5 asserted for
        // mainpagercolor shows that getter reads the default preferences, not the colour store's
        // 9.
        colors.edit().putInt("ModConTextColor", 1).putInt("DeGoColorpriamy", 2).putInt("ModConColor", 3)
                .putInt("ModConBackColor", 4).putInt("DeGoHomeBarText", 9).commit();
        prefs.edit().putInt("DeGoHomeBarText", 5).commit();
        assertEquals(1, PeltetoSettings.mainTextColor());
        assertEquals(3, PeltetoSettings.circleColor());
        assertEquals(5, PeltetoSettings.mainpagercolor());
        // Relaunch so the primary colour 2 stored above is applied to the new window's status bar.
        launch();
        assertEquals(2, home.getWindow().getStatusBarColor());
        View v = new View(ctx);
        DeGoModColors.MainBKC(v);
        assertEquals(4, ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor());
        MenuItem item = homeMenu().add("x").setIcon(R.drawable.ic_search);
        DeGoModColors.menuItemColor(item);
        // The menu icon is tinted with the home bar text colour 5, not the icon colour.
        assertEquals(tint(5), item.getIcon().getColorFilter());
    }

    @Test
    public void layoutPickersGiveTheChosenLayoutOrTheCallers() {
        // "alden" is not a layout this hook swaps in, so the caller's id comes back unchanged.
        is("caller", "HomeEntry", "alden", PeltetoSettings::HomeStyle);
        is("neomorph_conversations_row", "HomeEntry", "neomorph", PeltetoSettings::isSwiRow);
        prefs.edit().putBoolean("isSwipeEnabled", true).commit();
        // The same "neomorph" choice yields the swipeable row once isSwipeEnabled is on.
        is("yoswipeable_conversations_row", "HomeEntry", "neomorph", PeltetoSettings::isSwiRow);
        // For elegantmod, choice "5" maps to conversations4 while "6" falls back to the caller's
        // layout, as does convostyle "10".
        is("conversations4", "aero_orin_elegantmod", "5", PeltetoSettings::aero_hazar_elegantmod);
        is("caller", "aero_orin_elegantmod", "6", PeltetoSettings::aero_hazar_elegantmod);
        is("caller", "convostyle", "10", PeltetoSettings::cen);
        is("home_orin_38", "home", "22", PeltetoSettings::pro_ana_ekran_aero);
        is("homebot", "ui_home_styleV2", "5", PeltetoSettings::NewOldUI);
        is("conversation_entry2", "DeGoEntry", "2", id -> PeltetoSettings.ConvoStyle());
        is("yo_bottom_bubble", "ui_bottom_style", "bubble", id -> PeltetoSettings.getUIBottomStyleID());
    }

    /**
     * A fresh menu on each call, so its icons reflect whatever preferences are stored at that
     * moment.
     */
    Menu homeMenu() {
        Menu menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void iconPickersFallBackToThePinnedIcons() {
        TextView tv = new TextView(ctx);
        PeltetoSettings.setDelIcon(tv, false);
        // With no icon choice stored, the delete icon is a fixed resource id, compared here as a
        // raw number.
        assertEquals(2131231648, made(tv.getCompoundDrawables()[0]));
        // Icon choice "2" selects the numbered drawable, and with night mode wanted the icon is
        // also tinted white.
        prefs.edit().putString("aero_ikondegistir_silinenmesaj", "2").putBoolean("yo_want_nightmode", true).commit();
        PeltetoSettings.setDelIcon(tv, true);
        assertEquals(R.drawable.aero_silinenmesaj_2, made(tv.getCompoundDrawables()[0]));
        assertEquals(tint(Color.WHITE), tv.getCompoundDrawables()[0].getColorFilter());
        light.edit().putInt("night_mode", 2).commit();
        // Item 5's icon follows the light store's night_mode: 2 and 1 give two different fixed
        // ids, while item 6 has its own fixed id.
        assertEquals(2131233100, made(homeMenu().getItem(5).getIcon()));
        assertEquals(2131231207, made(homeMenu().getItem(6).getIcon()));
        light.edit().putInt("night_mode", 1).commit();
        assertEquals(2131233099, made(homeMenu().getItem(5).getIcon()));
        prefs.edit().putString("aero_ikondegistir_gecemod", "1").commit();
        // Once a gecemod icon choice is stored, item 5 uses that numbered drawable even though
        // night_mode is still 1.
        assertEquals(R.drawable.aero_gunduzmod_1, made(homeMenu().getItem(5).getIcon()));
    }

    /**
     * Stores the bubble style and asks for the drawable of a slot, with the stock incoming balloon
     * as the id to fall back on.
     */
    Drawable bubble(String style, int slot) {
        prefs.edit().putString("Degobubblestyle", style).commit();
        return PeltetoSettings.BubbleStyle(ctx, slot, R.drawable.balloon_incoming_normal);
    }

    @Test
    public void bubblesTakeTheirStyleAndTintAndTicksTheirSet() {
        colors.edit().putInt("ModBubbleInColor", 11).putInt("ModBubbleOutColor", 12).commit();
        // Slot 0 is the incoming bubble and takes incoming colour 11; slot 2 below is the outgoing
        // extended bubble with outgoing colour 12.
        Drawable d = bubble("ios", 0);
        assertEquals(R.drawable.ios_balloon_incoming_normal, made(d));
        assertEquals(tint(11), d.getColorFilter());
        d = bubble("3d", 2);
        assertEquals(R.drawable.d3_balloon_outgoing_normal_ext, made(d));
        assertEquals(tint(12), d.getColorFilter());
        // A style with no drawables of its own gives back the drawable of the stock id passed in.
        assertEquals(R.drawable.balloon_incoming_normal, made(bubble("neon", 3)));
        // With no tick style stored, status keys map to the stockorg set.
        assertEquals(R.drawable.stockorg_message_got_receipt_from_target, PeltetoSettings.getBubbleTick("msg_status_client"));
        prefs.edit().putString("Degotickstyle", "tick1").commit();
        assertEquals(R.drawable.tick1_message_got_receipt_from_server, PeltetoSettings.getBubbleTick("msg_status_server_receive"));
        // Only the read-tint colour id is swapped for the set's read tick; any other first
        // argument returns the second argument, here 5, unchanged.
        assertEquals(R.drawable.tick1_message_got_read_receipt_from_target, PeltetoSettings.getReadTick(R.color.msgStatusReadTint, 5));
        assertEquals(5, PeltetoSettings.getReadTick(R.drawable.tick1_message_unsent, 5));
        prefs.edit().putString("Degotickstyle", "tick9").commit();
        // An unknown set name such as "tick9" falls back to the stockorg drawables.
        assertEquals(R.drawable.stockorg_message_unsent, PeltetoSettings.getBubbleTick("msg_status_waiting"));
    }

    @Test
    public void textSizeIsReadOnceAndWhiteOnlyOverTheDarkStockText() {
        prefs.edit().putInt("main_text", 20).putBoolean("start_bl", true).commit();
        // mainTextSize caches the stored size, and -1 forces the next ChangeSize to read main_text
        // again.
        PeltetoSettings.mainTextSize = -1;
        TextView tv = new TextView(ctx);
        PeltetoSettings.ChangeSize(tv, 3);
        // The size is the stored value minus the offset: 20 - 3 = 17 px; with start_bl on and no
        // text colour stored, the text is white.
        assertEquals(17f, tv.getTextSize(), 0.01);
        assertEquals(Color.WHITE, tv.getCurrentTextColor());
        prefs.edit().putInt("main_text", 30).commit();
        colors.edit().putInt("ModConTextColor", Color.RED).commit();
        PeltetoSettings.ChangeSize(tv, 3);
        // Still 17 although 30 is now stored, because the cached size is used until it is reset.
        assertEquals(17f, tv.getTextSize(), 0.01);
        PeltetoSettings.mainTextSize = -1;
        PeltetoSettings.ChangeSize(tv, 3);
        // After the reset the new value is read: 30 - 3 = 27, and the stored red text colour
        // replaces white.
        assertEquals(27f, tv.getTextSize(), 0.01);
        assertEquals(Color.RED, tv.getCurrentTextColor());
        // The name is found as an id even though the type asked for is "layout".
        assertEquals(R.id.container, PeltetoSettings.getID("container", "layout"));
        assertEquals(R.layout.calls, PeltetoSettings.getID("calls", "layout"));
        // An entry already in idCache under the name and type pair is returned without any lookup.
        PeltetoSettings.idCache.put(Pair.create("home", "layout"), 42);
        assertEquals(42, PeltetoSettings.getID("home", "layout"));
    }

    /**
     * Stores a night mode and a language choice, applies them, and returns the configuration of
     * PeltetoSettings' context.
     */
    Configuration language(String choice, int nightMode) {
        light.edit().putInt("night_mode", nightMode).commit();
        prefs.edit().putString("Language", choice).commit();
        PeltetoSettings.setLanguage();
        return PeltetoSettings.getCtx().getResources().getConfiguration();
    }

    @Test
    public void languageCarriesTheNightBitAndNightFollowsTheStoredMode() {
        PeltetoSettings.Homeac = null;
        RuntimeEnvironment.setQualifiers("+night");
        // With Homeac cleared and the +night qualifier set, night counts as active until
        // night_mode 1 is stored.
        assertTrue(PeltetoSettings.isNightModeActive());
        light.edit().putInt("night_mode", 1).commit();
        assertFalse(PeltetoSettings.isNightModeActive());
        // Choice "1" stores "ar" as the forced language and sets that locale; night_mode 2 sets
        // the night bit in uiMode.
        Configuration c = language("1", 2);
        assertEquals("ar", light.getString("forced_language", null));
        assertEquals("ar", c.getLocales().get(0).getLanguage());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, c.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        c = language("5", 1);
        // Choice "5" gives the pt_BR locale, and night_mode 1 clears the night bit.
        assertEquals("pt_BR", c.getLocales().get(0).toString());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, c.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        language("7", 1);
        // Choice "7" leaves forced_language stored as an empty string.
        assertEquals("", light.getString("forced_language", null));
    }

    /** Confirms the home menu's theme dialog; true when it restarts (the exit is stopped here). */
    boolean applyTheme() throws Exception {
        // Relaunch so the dialog belongs to a fresh home activity built with the current
        // preferences.
        launch();
        MenuBuilder menu = (MenuBuilder) homeMenu();
        menu.performItemAction(menu.getItem(5), 0);
        // checkPermission allows everything else, while checkExit throws, so an exit during the
        // click surfaces as the SecurityException caught below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            // Button -1 is DialogInterface.BUTTON_POSITIVE.
            ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
            // Work the click posts to the main looper runs here; reaching the return means no exit
            // happened.
            ShadowLooper.idleMainLooper();
            return false;
        } catch (SecurityException restarted) {
            return true;
        } finally {
            // Always removed, so a later exit or test runs without this manager.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void themeDialogSavesThenRestoresTheOtherThemeOrResetsAndRestarts() throws Exception {
        // Theme backups are written into the app's files directory.
        File files = new File(ctx.getApplicationInfo().dataDir, "files");
        light.edit().putInt("night_mode", 2).commit();
        prefs.edit().putBoolean("yo_want_nightmode", true).putString("wallpaper", "dark").commit();
        // From night (2) with night wanted, confirming restarts, stores night_mode 1, saves the
        // night backup and drops the wallpaper key.
        assertTrue(applyTheme());
        assertEquals(1, light.getInt("night_mode", 0));
        assertTrue(new File(files, "night_bak.xml").exists());
        assertFalse(prefs.contains("wallpaper"));
        prefs.edit().putBoolean("yo_want_nightmode", true).putString("wallpaper", "light").commit();
        // The second confirm does not restart: it restores night_mode 2 and wallpaper "dark" from
        // the night backup, after saving the light theme's backup.
        assertFalse(applyTheme());
        assertEquals(2, light.getInt("night_mode", 0));
        assertEquals("dark", prefs.getString("wallpaper", null));
        assertTrue(new File(files, "light_bak.xml").exists());
    }
}
