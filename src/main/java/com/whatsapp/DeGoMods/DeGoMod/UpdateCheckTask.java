/*
 * Fetches version.json from the address in config on a background thread, reads its "version"
 * string and compares it with this build's three-part number from PeltetoSettings. onPreExecute
 * shows a progress dialog only for checks the user started. doInBackground turns any failure into
 * null. onPostExecute, on the UI thread, dismisses the progress dialog and picks the message to
 * show.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import pelteto.stayhome.PeltetoSettings;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Asks the update server for the newest version and tells of it when it is newer than this build;
 * a check the user started (isLoading) also tells when it is not, or when the check failed.
 */
public class UpdateCheckTask extends AsyncTask<Void, Void, String> {
    /** The update server's address, ending in "/"; the startup hook sets it. */
    public static String config;

    private final boolean isLoading;
    private final Activity activity;
    private ProgressDialog progress;

    public UpdateCheckTask(boolean isLoading, Activity activity) {
        this.isLoading = isLoading;
        this.activity = activity;
    }

    /** The body of a URL as text. */
    public static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream. A read of 0 bytes can only happen with an
            // empty buffer, which the 4096-byte buffer rules out.
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            // The bytes are decoded only after the whole body has been read, so a multi-byte UTF-8
            // character split across two reads still comes out whole.
            return out.toString("UTF-8");
        }
    }

    /** Whether a dotted version is above another, part by part; a missing part counts as 0. */
    public static boolean newer(String remote, String local) {
        String[] r = remote.split("\\."), l = local.split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            // For example, "5.21" against "5.20.1" compares 5 with 5, then 21 with 20, and returns
            // true before reaching the third part. A part that is not a number throws
            // NumberFormatException.
            int a = i < r.length ? Integer.parseInt(r[i]) : 0, b = i < l.length ? Integer.parseInt(l[i]) : 0;
            if (a != b)
                return a > b;
        }
        // When every part is equal, as with "1.2" and "1.2.0", the result is not newer.
        return false;
    }

    @Override
    protected void onPreExecute() {
        // A check the user did not start shows no progress dialog, so progress stays null and the
        // dismiss below is skipped.
        if (isLoading)
            progress = ProgressDialog.show(activity, null, "…");
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Any failure, whether network, JSON or a missing "version" key, becomes null, which
            // onPostExecute reports as a failed check.
            return new JSONObject(fetch(config + "version.json")).getString("version");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String version) {
        if (progress != null)
            progress.dismiss();
        // For example, build numbers 2, 24 and 7 give "2.24.7", which newer then compares part by
        // part.
        String current = PeltetoSettings.buildNo1 + "." + PeltetoSettings.buildNo2 + "." + PeltetoSettings.buildNo3;
        boolean newer = version != null && newer(version, current);
        // A background check stays silent unless the server has a newer version. isFinishing is
        // tested because the activity may have closed while the fetch ran, and a dialog cannot be
        // shown on a finishing activity.
        if ((newer || isLoading) && !activity.isFinishing())
            new AlertDialog.Builder(activity).setTitle("Update").setMessage(newer ? "Version " + version + " is out."
                    : version != null ? "You have the latest version, " + current + "." : "Could not check for updates.")
                    .setPositiveButton(android.R.string.ok, null).show();
    }
}
