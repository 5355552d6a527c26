/*
 * Runs the app under Robolectric as a script driven by system properties: start sets up the
 * optional server and the settings, opens the first screen, plays the taps, hands over an incoming
 * message and saves a picture. open, after and back keep a stack of screens. open pauses the
 * current screen and pushes it below; after prints toasts and new dialogs and follows any screen
 * of the app that was started; back pops the stack when a screen finishes and hands its result
 * down. The printed counter keeps each dialog from being printed twice, and exits during the taps
 * are trapped and reported instead of ending the JVM.
 */
package run;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashMap;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;
import com.whatsapp.Main;
import core.MessageObject;
import pelteto.stayhome.PeltetoSettings;
import localserver.UpdateServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import com.android.internal.view.menu.MenuBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens a screen of the program under Robolectric and prints what it shows.
 * -Dscreen=class (default: the manifest's launcher), -Dtap=label,label... taps preferences
 * (key=value chooses in a list),
 * buttons, menu items or dialog entries by their text or key in turn, -Dshot=file.png saves a
 * picture of the last screen, -Dserver=folder starts the replacement update server on that folder and points the
 * update checks at it, -Dincoming=chat[,sender] hands an arriving message to the receipt hook after the taps.
 * A screen that finishes hands its result to the screen below, as the platform does.
 * -Dset=key=value,... sets the user's settings first. A restart (Runtime.exit or Process.killProcess)
 * is printed and the run goes on with what it relaunched. The tap Back is the platform's Back.
 * A screen other than the launcher opens after the startup that the launcher runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The screen taps go to; menu is rebuilt by every show(), so taps match the latest options
     * menu.
     */
    Activity current;
    Menu menu;
    /**
     * Index into ShadowDialog's list of every dialog shown; those before it have been printed, so
     * after() prints only newer ones.
     */
    int printed;
    /** The open screens below the current one, the request code each screen was opened with, and what drives its lifecycle. */
    ArrayDeque<Activity> below = new ArrayDeque<>();
    HashMap<Activity, Integer> requests = new HashMap<>();
    /**
     * Each screen's controller is kept so that open() and back() can pause and resume it later.
     */
    HashMap<Activity, ActivityController<? extends Activity>> lifecycles = new HashMap<>();

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String folder = System.getProperty("server", "");
        if (!folder.isEmpty()) {
            UpdateServer server = UpdateServer.start(new File(folder));
            UpdateServer.route("updates.example", server.base());
            // Update checks read their base address from this static field, so they go to the
            // local server.
            UpdateCheckTask.config = server.base();
            System.out.println("server: " + server.base() + " serves " + folder + ", routed from updates.example");
        }
        // Runs begin as an existing install: the private values file is there.
        Host.existingInstall();
        // -Dset=key=value,... sets the user's settings first ("true"/"false" as switches).
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        // Entries are split on commas, so a value cannot contain one; an entry without "=" is
        // skipped, and an empty property gives one empty entry, which is skipped too.
        for (String kv : System.getProperty("set", "").split(","))
            if (kv.contains("=")) {
                // Only the first "=" splits, so "k=a=b" stores the string "a=b".
                String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1);
                // Only the exact lowercase "true" and "false" become booleans; "True" is stored as
                // a string.
                if (v.equals("true") || v.equals("false")) settings.putBoolean(k, Boolean.parseBoolean(v));
                else settings.putString(k, v);
            }
        // commit writes at once, before any screen reads the settings.
        settings.commit();
        // AsyncTasks run to their end at once, so a tap prints what they show.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String screen = System.getProperty("screen", "");
        Intent intent = new Intent();
        if (screen.isEmpty()) {
            ComponentName launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()).getComponent();
            ActivityInfo info = ctx.getPackageManager().getActivityInfo(launcher, 0);
            // For an activity-alias, the launcher entry names the alias; its targetActivity is the
            // class that is built.
            screen = info.targetActivity != null ? info.targetActivity : info.name;
        } else
            // In the app the startup runs before any of its screens; the launcher runs it itself.
            Main.startup(ctx);
        // Request code -1: the first screen was not opened for a result, so back() hands it to no
        // one.
        open(intent.setClassName(ctx, screen), -1);
        SecurityManager system = System.getSecurityManager();
        // During the taps, System.exit and Runtime.exit throw a SecurityException carrying EXIT
        // instead of ending the JVM; all other permission checks pass. The previous manager is
        // restored in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException(EXIT); }
        });
        try {
            taps();
        } finally {
            System.setSecurityManager(system);
        }
        // -Dincoming=chat[,sender] hands an arriving message to the host's receipt hook.
        String[] in = System.getProperty("incoming", "").split(",");
        // Splitting an empty property gives one empty string, so nothing arrives; with only a
        // chat, the sender is null.
        if (!in[0].isEmpty()) {
            System.out.println("\n>> message arrives in " + in[0] + "; receipt hidden: "
                    + PeltetoSettings.yoHideReceipt(new MessageObject(in[0], in.length > 1 ? in[1] : null, "hello")));
            // Prints any toast or dialog the hook left, and follows a screen it opened.
            after();
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) save(shot);
    }

    /**
     * Marker text that taps() looks for in exceptions; checkExit and the killProcess check both
     * throw it.
     */
    static final String EXIT = "process exit";

    /** Each tap in turn; a restart ends the process, so the run prints it and goes on with what it opened. */
    void taps() throws Exception {
        String taps = System.getProperty("tap", "");
        // An empty property gives no taps; split alone would yield one empty label.
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("\n>> tap \"" + label + "\"");
            try {
                tap(label.trim());
                // Work the tap posted runs before the kill check, so a kill from a posted callback
                // is seen.
                ShadowLooper.idleMainLooper();
                // Process.killProcess ends the process too; Robolectric only notes it.
                if (ShadowProcess.wasKilled(Process.myPid())) throw new SecurityException(EXIT);
            } catch (RuntimeException e) {
                // The exit may come wrapped in another exception, so both the message and the
                // cause's text are checked; any other RuntimeException ends the run.
                if (!String.valueOf(e.getMessage()).contains(EXIT) && !String.valueOf(e.getCause()).contains(EXIT)) throw e;
                System.out.println("exit: the app ends its process");
                // A dialog left open is dismissed, since the ended process would not keep it.
                if (top() != null) top().dismiss();
                // A killed process loses the screen shown; the platform relaunches the one below, if any.
                if (ShadowProcess.wasKilled(Process.myPid())) current.finish();
                // The kill is cleared so the next tap does not see it again.
                ShadowProcess.clearKilledProcesses();
            }
            // Kept to tell whether after() moved to another screen.
            Activity before = current;
            after();
            // after() goes back while a screen lies below; a finishing current screen here means
            // none was left.
            if (current.isFinishing()) {
                System.out.println("no screen is open: the run ends");
                return;
            }
            Dialog d = top();
            // The screen is printed again only when the tap stayed on it and left no dialog; a new
            // screen or a dialog has already been printed by open, back or after.
            if (current == before && (d == null || !d.isShowing())) show();
        }
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent, int request) throws Exception {
        // An activity-alias (the launcher's icons) opens its target activity.
        ActivityInfo info = current == null ? null : current.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(info != null && info.targetActivity != null ? info.targetActivity : intent.getComponent().getClassName());
        // The old screen is paused before the new one starts, as the platform does.
        if (current != null) lifecycles.get(current).pause();
        // A screen that is finishing is not pushed, so going back never returns to it.
        if (current != null && !current.isFinishing()) below.push(current);
        // setup drives the new screen through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> lifecycle = Robolectric.buildActivity(c, intent).setup();
        current = lifecycle.get();
        lifecycles.put(current, lifecycle);
        // back() reads this code: only codes of zero or more get a result.
        requests.put(current, request);
        // Short delays the screen posts while it starts (such as finding its views after layout) run too.
        shadowOf(current.getMainLooper()).idleFor(Duration.ofMillis(100));
        // "(finished)" marks a screen that finished during its own startup, such as one that only
        // forwards; after() then goes back or follows what it started.
        System.out.println("== " + c.getName() + (current.isFinishing() ? " (finished)" : ""));
        System.out.println("title: " + current.getTitle());
        show();
        // Called last, so a screen that starts another during startup leads to that one being
        // opened in turn.
        after();
    }

    /** Prints the screen and its options menu, built as the platform builds it (fragments' items too). */
    void show() {
        // Preference screens print their preference tree; any other screen prints its view tree.
        if (current instanceof PreferenceActivity && ((PreferenceActivity) current).getPreferenceScreen() != null)
            prefs(((PreferenceActivity) current).getPreferenceScreen(), "");
        else
            views(current.getWindow().getDecorView(), "");
        MenuBuilder built = new MenuBuilder(current);
        // Selecting an item goes to the screen's onMenuItemSelected for the options panel, the
        // same route the platform's panel takes.
        built.setCallback(new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) {
                return current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
            }

            public void onMenuModeChange(MenuBuilder m) {
            }
        });
        menu = built;
        // Create and then prepare, in the platform's order, so the screen and its fragments add
        // their items and then set visibility.
        current.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        current.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        // Hidden items are printed too, marked, and they can still be tapped by label.
        for (int i = 0; i < menu.size(); i++)
            System.out.println("menu: " + label(i) + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
    }

    /** A menu item's title, or "(icon N)" by its place for an item that shows only an icon. */
    String label(int i) {
        CharSequence t = menu.getItem(i).getTitle();
        // The place counts from zero: an untitled third item prints as "(icon 2)", and tap()
        // matches that same text.
        return t == null || t.length() == 0 ? "(icon " + i + ")" : t.toString();
    }

    void prefs(PreferenceGroup g, String indent) {
        for (int i = 0; i < g.getPreferenceCount(); i++) {
            Preference p = g.getPreference(i);
            // Switches and check boxes show on or off; a list shows its stored value, or "[null]"
            // when none is stored.
            String state = p instanceof TwoStatePreference ? (((TwoStatePreference) p).isChecked() ? " [on]" : " [off]")
                    : p instanceof ListPreference ? " [" + ((ListPreference) p).getValue() + "]" : "";
            // The key is printed in parentheses because a tap accepts either the key or the title.
            System.out.println(indent + "pref: " + p.getTitle() + state + (p.getSummary() != null ? " - " + p.getSummary() : "") + "  (" + p.getKey() + ")");
            // Nested groups, such as categories, are printed two spaces deeper.
            if (p instanceof PreferenceGroup) prefs((PreferenceGroup) p, indent + "  ");
        }
    }

    void views(View v, String indent) {
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text is skipped; Button extends TextView, so it is told apart only in the printed
        // prefix.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(indent + (v instanceof Button ? "button: " : "text: ") + ((TextView) v).getText());
        // A ListView's rows are not walked.
        if (v instanceof ViewGroup && !(v instanceof ListView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), indent);
    }

    /** Prints a toast, a dialog or an opened screen that the last step left. */
    void after() throws Exception {
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting keeps the same toast from being printed after the next step.
            ShadowToast.reset();
        }
        // A step may open several dialogs at once: those beneath the top one first, then the top one.
        Dialog top = top();
        // Two dialogs opened together, A under B: A is printed in this loop and B after it. The
        // top dialog is printed again on every call while it shows.
        for (; printed < ShadowDialog.getShownDialogs().size(); printed++)
            if (ShadowDialog.getShownDialogs().get(printed) != top) dialog(ShadowDialog.getShownDialogs().get(printed));
        if (top != null) dialog(top);
        ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
        if (started == null) {
            // With no new screen, a screen that finished returns control to the one below.
            if (current.isFinishing() && !below.isEmpty()) back();
            return;
        }
        Intent next = started.intent;
        System.out.println("opens: " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
        // A chooser carries the real intent in EXTRA_INTENT, which is printed too.
        Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) System.out.println("  chooser for: " + inner + " " + inner.getExtras());
        // Only screens of this app are opened; intents without a component or for other packages
        // are only printed.
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
            open(next, started.requestCode);
    }

    /** The finished screen's result goes to the screen below when that one asked for it. */
    void back() throws Exception {
        // The finished screen is paused and popped from the stack; its result code and intent are
        // read from its shadow.
        Activity done = lifecycles.get(current).pause().get();
        current = below.pop();
        System.out.println("== back to " + current.getClass().getName() + " (result " + shadowOf(done).getResultCode() + ")");
        // Screens opened with -1, such as the first one, get no onActivityResult call.
        if (requests.get(done) >= 0)
            shadowOf(current).callOnActivityResult(requests.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // A screen below that is finishing as well is not resumed; the after() call below goes
        // back from it in turn.
        if (!current.isFinishing()) lifecycles.get(current).resume();
        ShadowLooper.idleMainLooper();
        if (!current.isFinishing()) show();
        after();
    }

    void dialog(Dialog d) {
        // Dismissed dialogs stay in ShadowDialog's list, so they are skipped here.
        if (!d.isShowing()) return;
        System.out.println("dialog: " + shadowOf(d).getTitle());
        views(d.getWindow().getDecorView(), "  ");
        if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
            ListView lv = ((AlertDialog) d).getListView();
            // Each list item prints as the string form of its adapter item, which is also what
            // tap() matches.
            for (int i = 0; i < lv.getAdapter().getCount(); i++) System.out.println("  item: " + lv.getAdapter().getItem(i));
        }
    }

    /** The dialog on top: the last opened one still showing. */
    Dialog top() {
        Dialog top = null;
        // The list is in the order dialogs were shown, so the last one still showing wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d;
        return top;
    }

    void tap(String label) {
        Dialog d = top();
        // The platform's Back goes to the dialog shown, else to the screen, which by default finishes.
        if (label.equals("Back")) {
            if (d != null) d.onBackPressed();
            else current.onBackPressed();
            return;
        }
        // A showing dialog is tried first, by its list items and then its clickable views; with no
        // match, the tap falls through to the screen.
        if (d != null && d.isShowing()) {
            if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
                ListView lv = ((AlertDialog) d).getListView();
                for (int i = 0; i < lv.getAdapter().getCount(); i++)
                    if (String.valueOf(lv.getAdapter().getItem(i)).equals(label)) {
                        // The item is chosen through the list's own click, so the dialog's
                        // listener sees position i.
                        lv.performItemClick(lv.getChildAt(i), i, i);
                        return;
                    }
            }
            if (click(d.getWindow().getDecorView(), label)) return;
        }
        if (current instanceof PreferenceActivity && ((PreferenceActivity) current).getPreferenceScreen() != null) {
            // "key=value" splits once; the ListPreference takes the value through setValue,
            // without its dialog.
            String[] kv = label.split("=", 2);
            Preference p = find(((PreferenceActivity) current).getPreferenceScreen(), kv[0]);
            if (p instanceof ListPreference && kv.length == 2) {
                ((ListPreference) p).setValue(kv[1]);
                return;
            }
            if (p != null) {
                ListView lv = ((PreferenceActivity) current).getListView();
                // A list or text preference opens its dialog through the list's own click.
                for (int i = 0; p instanceof DialogPreference && i < lv.getAdapter().getCount(); i++)
                    if (lv.getAdapter().getItem(i) == p) { lv.performItemClick(null, i, i); return; }
                // The state flips before the click listener runs, so the listener sees the new
                // state.
                if (p instanceof TwoStatePreference) ((TwoStatePreference) p).setChecked(!((TwoStatePreference) p).isChecked());
                if (p.getOnPreferenceClickListener() != null) p.getOnPreferenceClickListener().onPreferenceClick(p);
                else if (p.getIntent() != null) current.startActivity(p.getIntent());
                return;
            }
        }
        // Items are matched by label(i), so a titleless item is tapped as "(icon N)".
        for (int i = 0; i < menu.size(); i++)
            if (label.equals(label(i))) {
                // As the platform does: the item's own listener first, then the screen.
                if (!((MenuBuilder) menu).performItemAction(menu.getItem(i), 0)) current.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        // Last of all, clickable text views of the screen; with no match the
        // IllegalArgumentException ends the run, since taps() lets only exits through.
        if (!click(current.getWindow().getDecorView(), label))
            throw new IllegalArgumentException("nothing to tap named " + label);
    }

    Preference find(PreferenceGroup g, String label) {
        for (int i = 0; i < g.getPreferenceCount(); i++) {
            Preference p = g.getPreference(i);
            // Depth first in screen order: the first preference whose key or title matches wins.
            if (label.equals(p.getKey()) || label.equals(String.valueOf(p.getTitle()))) return p;
            if (p instanceof PreferenceGroup && find((PreferenceGroup) p, label) != null) return find((PreferenceGroup) p, label);
        }
        return null;
    }

    boolean click(View v, String label) {
        // "name=text" types into the entry field of that hint or id name ("=text": the first one).
        String[] typed = label.split("=", 2);
        // "Name=Ann" types into the field whose hint or id name is Name; "=Ann" types into the
        // first entry field in tree order. Id names are looked up only when the id's top byte is
        // nonzero, as in resource ids; ids from View.generateViewId are below that.
        if (typed.length == 2 && v instanceof EditText && (typed[0].isEmpty() || typed[0].equals(String.valueOf(((EditText) v).getHint()))
                || (v.getId() >>> 24) != 0 && typed[0].equals(v.getResources().getResourceEntryName(v.getId())))) {
            ((EditText) v).setText(typed[1]);
            return true;
        }
        // performClick is false for a view without a listener, such as a check box, though it was tapped.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isClickable())
            return v.performClick() || true;
        // Children are searched depth first, and the first match in tree order is clicked.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    void save(String file) throws Exception {
        View v = current.getWindow().getDecorView().getRootView();
        // The view is laid out at a fixed 480 by 800 pixels before drawing, so the picture's size
        // does not depend on the window.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("saved " + file);
    }
}
