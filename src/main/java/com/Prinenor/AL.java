/*
 * Collects static helpers used across the mod's settings screens: resource lookup by name in the
 * running package, toasts, activity launches, a connectivity check, and dialogs that show the
 * thanks text or the contents of the log folder. Several helpers build on one another; for
 * example, getString(name, ctx) resolves the name through getID and then reads it through
 * getString(ctx, id). Version1 is built from Version once, at class load, so a later change to
 * Version does not reach it.
 */
package com.Prinenor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.widget.Toast;

import java.io.File;
import java.nio.file.Files;

/**
 * Static helpers shared by the settings and status-text screens.
 */
public class AL {

	/** The status texts that the status-text screens step through. */
	public static final String[] str = new String[]{
			"ابتسم، فالحياة جميلة 🌸",
			"الصبر مفتاح الفرج",
			"كن أنت ولا تكن غيرك",
			"لا تيأس، فالغد أجمل",
			"القناعة كنز لا يفنى"
	};

	/** The running version, compared with the update server's "ver1.ver2". */
	public static String Version = "5.20";
	/** The subject of a report mail. */
	public static String Version1 = "Report " + Version;
	/** Set when a setting changed, so the app wants a restart. */
	public static boolean isrestart = false;

	/** The id of the resource of that name and type in ctx's package, 0 when there is none. */
	public static int getID(String name, String type, Context ctx) {
		// Lookup is by name at runtime, so a renamed or missing resource is not caught at build
		// time and only shows up as 0 here.
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}

	/** The string resource of that name. */
	public static String getString(String name, Context ctx) {
		// A name with no string resource gives id 0, which the overload below passes on to
		// ctx.getString.
		return getString(ctx, getID(name, "string", ctx));
	}

	public static String getString(Context ctx, int id) {
		// ctx.getString throws Resources.NotFoundException for id 0 or an id that is not a string
		// resource.
		return ctx.getString(id);
	}

	public static void ShowToast(String text, Context ctx) {
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(Class<?> cls, Activity activity) {
		// The Intent is explicit and built from the activity, so cls must be an activity declared
		// in this app's manifest.
		activity.startActivity(new Intent(activity, cls));
	}

	/** Opens the text as given. */
	public static void ActionView(String uri, Context ctx) {
		// When no installed app can handle the URI, startActivity throws
		// ActivityNotFoundException.
		ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	/** The code's string hider: the text stays as given. */
	public static String ver_ALA(String text, int n) {
		// n has no effect on the result.
		return text;
	}

	/** Points a settings screen at the mod's settings, the host's default preferences. */
	public static void SetShared(PreferenceManager pm) {
		// The name follows the "<package>_preferences" pattern that default shared preferences
		// use. It is written out as a fixed string rather than taken from the context.
		pm.setSharedPreferencesName("com.whatsapp" + "_preferences");
		pm.setSharedPreferencesMode(Context.MODE_PRIVATE);
	}

	public static boolean isOnline(Context ctx) {
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null test has to
		// come first.
		return info != null && info.isConnected();
	}

	/** The thanks dialog; its list renders through AL_Custom. */
	public static void Thanks(Activity activity) {
		new AlertDialog.Builder(activity).setTitle(getString("al_thanks_title", activity))
				.setMessage(Html.fromHtml(getString("al_thanks", activity), null, new AL_Custom()))
				.setPositiveButton(android.R.string.ok, null).show();
	}

	/** Shows the text of the files in the app's files/Logs folder. */
	public static void StartReadLogs(Activity activity) {
		StringBuilder text = new StringBuilder();
		// listFiles returns null when the folder is missing or unreadable. The loop then walks an
		// empty array, and the dialog opens with no text.
		File[] files = new File(activity.getFilesDir(), "Logs").listFiles();
		for (File f : files == null ? new File[0] : files) {
			try {
				// Each file is read whole into memory and decoded with the platform default
				// charset. One unreadable file adds its exception text, and the remaining files
				// are still shown.
				text.append(f.getName()).append(":\n").append(new String(Files.readAllBytes(f.toPath()))).append("\n");
			} catch (Exception e) {
				text.append(e).append("\n");
			}
		}
		// The dialog shows every file in the folder, not only those ending in ".log".
		new AlertDialog.Builder(activity).setTitle("Logs").setMessage(text).setPositiveButton(android.R.string.ok, null).show();
	}

	public static String getTwitterUrl() {
		return "https://twitter.example/";
	}

	public static String getFacebookUrl() {
		return "https://facebook.example/";
	}
}
