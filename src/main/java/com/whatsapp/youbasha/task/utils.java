/*
 * Shared helpers for version numbers, signing data, set parsing, screen units, layout direction,
 * permissions, file types and settings backup. Most of them read the context from
 * PeltetoSettings.getCtx, so that context must be set before they are called. saveTheme and
 * restoreTheme round-trip the mod's settings through the shared-preferences XML format. put is the
 * step that maps each restored value back to its editor type.
 */
package com.whatsapp.youbasha.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.android.internal.util.XmlUtils;
import com.whatsapp.DeGoMods.DeGoMod.shp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import pelteto.stayhome.PeltetoSettings;

/**
 * Helpers of the startup and settings hooks.
 */
public class utils {
    /**
     * Copied once when the class loads, so later changes to the PeltetoSettings values are not
     * seen here.
     */
    public static int buildNo1 = PeltetoSettings.buildNo1;
    public static int buildNo2 = PeltetoSettings.buildNo2;

    /** The length of the Base64 text of the installed package's first signing certificate, 0 when there is none. */
    public static int vs() {
        try {
            Context ctx = PeltetoSettings.getCtx();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0)
                return 0;
            // The length of the Base64 text, not the bytes; for example, 3 bytes encode to 4
            // characters.
            return Base64.encodeToString(info.signatures[0].toByteArray(), Base64.NO_WRAP).length();
        } catch (Exception e) {
            // Any lookup failure also gives 0, the same as having no signature.
            return 0;
        }
    }

    /** The inverse of Set.toString(): "[a, b]" gives {a, b}; null when the text is not of that form. */
    public static HashSet<String> StringToHashSet(String text) {
        if (text == null || !text.startsWith("[") || !text.endsWith("]"))
            return null;
        HashSet<String> set = new HashSet<>();
        // For example, "[a, b]" gives inner "a, b", which splits into {a, b}; "[]" leaves inner
        // empty and gives an empty set.
        String inner = text.substring(1, text.length() - 1);
        if (!inner.isEmpty())
            set.addAll(Arrays.asList(inner.split(", ")));
        return set;
    }

    public static int dimenInDP(int dp) {
        // Rounds to the nearest pixel; for example, 16 dp at density 2.75 gives 44.
        return Math.round(dp * PeltetoSettings.getCtx().getResources().getDisplayMetrics().density);
    }

    public static boolean isRTL() {
        return PeltetoSettings.getCtx().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isStorageGranted() {
        // Below Android M permissions are granted at install, so the answer there is always true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PeltetoSettings.getCtx().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Judged by the type the resolver gives, or else by the file extension. */
    public static boolean isVideoFile(Uri uri) {
        if (uri == null)
            return false;
        String type = PeltetoSettings.getCtx().getContentResolver().getType(uri);
        // The extension is used only when the resolver has no type, as for plain file URIs.
        if (type == null)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null && type.startsWith("video/");
    }

    /** Saves the mod's settings to path + ".xml", in the shared-preferences file format. */
    public static void saveTheme(String path) {
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path + ".xml")) {
            // Writes to path plus ".xml", while restoreTheme opens the path exactly as given.
            XmlUtils.writeMapXml(shp.prefs.getAll(), out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Replaces the mod's settings with those saved in the file at path, and redraws the screen. */
    public static void restoreTheme(Activity activity, String path) {
        try (InputStream in = new FileInputStream(path)) {
            Map<String, ?> saved = XmlUtils.readMapXml(in);
            // On commit, clear takes effect before the puts, so only the saved keys remain.
            SharedPreferences.Editor editor = shp.prefs.edit().clear();
            for (Map.Entry<String, ?> e : saved.entrySet())
                put(editor, e.getKey(), e.getValue());
            // Committed before recreate so that the new activity reads the restored values.
            editor.commit();
            activity.recreate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Puts a stored value of any preference type under key; null removes the key. */
    public static void put(SharedPreferences.Editor editor, String key, Object v) {
        if (v instanceof Boolean) editor.putBoolean(key, (Boolean) v);
        else if (v instanceof Integer) editor.putInt(key, (Integer) v);
        else if (v instanceof Long) editor.putLong(key, (Long) v);
        else if (v instanceof Float) editor.putFloat(key, (Float) v);
        else if (v instanceof Set) editor.putStringSet(key, (Set<String>) v);
        else if (v != null) editor.putString(key, String.valueOf(v));
        else editor.remove(key);
    }

    /** Clears the mod's settings back to their defaults. */
    public static void resetMod() {
        // Only the mod's settings store; the private values file is untouched.
        shp.prefs.edit().clear().commit();
    }

    /**
     * The path where Android keeps the private values file inside the app's data directory.
     */
    public static File getShpPrivXML() {
        return new File(PeltetoSettings.getCtx().getApplicationInfo().dataDir, "shared_prefs/" + shp.PRIV + ".xml");
    }

    public static File getShpXML() {
        return new File(PeltetoSettings.getCtx().getApplicationInfo().dataDir, "shared_prefs/" + shp.OLD + ".xml");
    }
}
