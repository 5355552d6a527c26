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
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceGroup;
import android.preference.TwoStatePreference;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;
import localserver.UpdateServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.android.internal.view.menu.MenuBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: opens a screen of the program under Robolectric and prints what it shows.
 * -Dscreen=class (default: the manifest's launcher), -Dtap=label,label... taps preferences,
 * buttons, menu items or dialog entries by their text or key in turn, -Dshot=file.png saves a
 * picture of the last screen, -Dserver=folder starts the replacement update server on that folder and points the
 * update checks at it, -Dset=key=value,... sets the user's settings first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    Activity current;
    Menu menu;

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String folder = System.getProperty("server", "");
        if (!folder.isEmpty()) {
            UpdateServer server = UpdateServer.start(new File(folder));
            UpdateServer.route("updates.example", server.base());
            UpdateCheckTask.config = server.base();
            System.out.println("server: " + server.base() + " serves " + folder + ", routed from updates.example");
        }
        // Runs begin as an existing install: the private values file is there.
        Host.existingInstall();
        // -Dset=key=value,... sets the user's settings first ("true"/"false" as switches).
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        for (String kv : System.getProperty("set", "").split(","))
            if (kv.contains("=")) {
                String k = kv.substring(0, kv.indexOf('=')), v = kv.substring(kv.indexOf('=') + 1);
                if (v.equals("true") || v.equals("false")) settings.putBoolean(k, Boolean.parseBoolean(v));
                else settings.putString(k, v);
            }
        settings.commit();
        // AsyncTasks run to their end at once, so a tap prints what they show.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String screen = System.getProperty("screen", "");
        Intent intent = new Intent();
        if (screen.isEmpty()) {
            ComponentName launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()).getComponent();
            ActivityInfo info = ctx.getPackageManager().getActivityInfo(launcher, 0);
            screen = info.targetActivity != null ? info.targetActivity : info.name;
        }
        open(intent.setClassName(ctx, screen));
        // A restart ends the process (Runtime.exit): the run prints it and goes on with what it opened.
        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException(EXIT); }
        });
        try {
            taps();
        } finally {
            System.setSecurityManager(system);
        }
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) save(shot);
    }

    static final String EXIT = "process exit";

    void taps() throws Exception {
        String taps = System.getProperty("tap", "");
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("\n>> tap \"" + label + "\"");
            try {
                tap(label.trim());
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException e) {
                if (!String.valueOf(e.getMessage()).contains(EXIT) && !String.valueOf(e.getCause()).contains(EXIT)) throw e;
                System.out.println("exit: the app ends its process");
                if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            }
            Activity before = current;
            after();
            Dialog d = ShadowDialog.getLatestDialog();
            if (current == before && (d == null || !d.isShowing())) {
                show();
                menu();
            }
        }
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent) throws Exception {
        // An activity-alias (the launcher's icons) opens its target activity.
        ActivityInfo info = current == null ? null : current.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(info != null && info.targetActivity != null ? info.targetActivity : intent.getComponent().getClassName());
        current = Robolectric.buildActivity(c, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + c.getName() + (current.isFinishing() ? " (finished)" : ""));
        System.out.println("title: " + current.getTitle());
        show();
        menu();
        after();
    }

    /** Builds the options menu afresh, as the platform does after a screen invalidates it, and prints it. */
    void menu() {
        menu = new MenuBuilder(current);
        current.onCreateOptionsMenu(menu);
        current.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++)
            System.out.println("menu: " + label(i) + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
    }

    /** A menu item's title, or "(icon N)" by its place for an item that shows only an icon. */
    String label(int i) {
        CharSequence t = menu.getItem(i).getTitle();
        return t == null || t.length() == 0 ? "(icon " + i + ")" : t.toString();
    }

    void show() {
        if (current instanceof PreferenceActivity && ((PreferenceActivity) current).getPreferenceScreen() != null)
            prefs(((PreferenceActivity) current).getPreferenceScreen(), "");
        else
            views(current.getWindow().getDecorView(), "");
    }

    void prefs(PreferenceGroup g, String indent) {
        for (int i = 0; i < g.getPreferenceCount(); i++) {
            Preference p = g.getPreference(i);
            String state = p instanceof TwoStatePreference ? (((TwoStatePreference) p).isChecked() ? " [on]" : " [off]")
                    : p instanceof ListPreference ? " [" + ((ListPreference) p).getValue() + "]" : "";
            System.out.println(indent + "pref: " + p.getTitle() + state + (p.getSummary() != null ? " - " + p.getSummary() : "") + "  (" + p.getKey() + ")");
            if (p instanceof PreferenceGroup) prefs((PreferenceGroup) p, indent + "  ");
        }
    }

    void views(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(indent + (v instanceof Button ? "button: " : "text: ") + ((TextView) v).getText());
        if (v instanceof ViewGroup && !(v instanceof ListView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), indent);
    }

    /** Prints a toast, a dialog or an opened screen that the last step left. */
    void after() throws Exception {
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("dialog: " + shadowOf(d).getTitle());
            views(d.getWindow().getDecorView(), "  ");
            if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
                ListView lv = ((AlertDialog) d).getListView();
                for (int i = 0; i < lv.getAdapter().getCount(); i++) System.out.println("  item: " + lv.getAdapter().getItem(i));
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(current).getNextStartedActivity();
        if (next == null) return;
        System.out.println("opens: " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
        Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) System.out.println("  chooser for: " + inner + " " + inner.getExtras());
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
            open(next);
    }

    void tap(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (label.startsWith("=")) {
            // "=text" types the text into the first text field of the dialog or the screen.
            EditText f = field(d != null && d.isShowing() ? d.getWindow().getDecorView() : current.getWindow().getDecorView());
            if (f == null) throw new IllegalArgumentException("no text field for " + label);
            f.setText(label.substring(1));
            return;
        }
        if (d != null && d.isShowing()) {
            if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
                ListView lv = ((AlertDialog) d).getListView();
                for (int i = 0; i < lv.getAdapter().getCount(); i++)
                    if (String.valueOf(lv.getAdapter().getItem(i)).equals(label)) {
                        lv.performItemClick(lv.getChildAt(i), i, i);
                        return;
                    }
            }
            if (click(d.getWindow().getDecorView(), label)) return;
        }
        if (current instanceof PreferenceActivity && ((PreferenceActivity) current).getPreferenceScreen() != null) {
            Preference p = find(((PreferenceActivity) current).getPreferenceScreen(), label);
            if (p != null) {
                if (p instanceof TwoStatePreference) ((TwoStatePreference) p).setChecked(!((TwoStatePreference) p).isChecked());
                if (p.getOnPreferenceClickListener() != null) p.getOnPreferenceClickListener().onPreferenceClick(p);
                else if (p.getIntent() != null) current.startActivity(p.getIntent());
                return;
            }
        }
        for (int i = 0; i < menu.size(); i++)
            if (label.equals(label(i))) {
                // As the platform does: the item's own click listener first, then the screen.
                if (!((MenuBuilder) menu).performItemAction(menu.getItem(i), 0)) current.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        if (!click(current.getWindow().getDecorView(), label))
            throw new IllegalArgumentException("nothing to tap named " + label);
    }

    Preference find(PreferenceGroup g, String label) {
        for (int i = 0; i < g.getPreferenceCount(); i++) {
            Preference p = g.getPreference(i);
            if (label.equals(p.getKey()) || label.equals(String.valueOf(p.getTitle()))) return p;
            if (p instanceof PreferenceGroup && find((PreferenceGroup) p, label) != null) return find((PreferenceGroup) p, label);
        }
        return null;
    }

    EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (field(((ViewGroup) v).getChildAt(i)) != null) return field(((ViewGroup) v).getChildAt(i));
        return null;
    }

    boolean click(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString()) && v.isClickable())
            return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    void save(String file) throws Exception {
        View v = current.getWindow().getDecorView().getRootView();
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("saved " + file);
    }
}
