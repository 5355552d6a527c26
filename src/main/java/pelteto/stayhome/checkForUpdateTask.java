/*
 * Fetches the newest version on a background thread and turns it into a single message.
 * onPostExecute stores that message and shows it if a screen is attached. If not, attach shows it
 * later. show clears the stored message, so each result is shown once. detach drops the screen
 * reference so that a finished screen is never used for a dialog.
 */
package pelteto.stayhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;

/**
 * Reads the newest version from PeltetoSettings.url and shows how it compares with this build on
 * the attached screen. A result that arrives while no screen is attached waits for the next one.
 */
public class checkForUpdateTask extends AsyncTask<Void, Void, String> {
    /**
     * Used only when PeltetoSettings.url is null.
     */
    static final String DEFAULT_URL = "https://updates.example/version.json";

    private Activity activity;
    private String result;

    public checkForUpdateTask(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
        if (result != null)
            show();
    }

    public void detach() {
        activity = null;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // For example, build numbers 5, 20 and 1 give "5.20.1".
        String current = PeltetoSettings.buildNo1 + "." + PeltetoSettings.buildNo2 + "." + PeltetoSettings.buildNo3;
        try {
            String version = new org.json.JSONObject(UpdateCheckTask.fetch(PeltetoSettings.url != null ? PeltetoSettings.url : DEFAULT_URL)).getString("version");
            return UpdateCheckTask.newer(version, current) ? "Version " + version + " is out." : "You have the latest version, " + current + ".";
        } catch (Exception e) {
            return "Could not check for updates.";
        }
    }

    @Override
    protected void onPostExecute(String text) {
        // The message is stored before the check so that a later attach can still show it.
        result = text;
        if (activity != null)
            show();
    }

    private void show() {
        new AlertDialog.Builder(activity).setTitle("Updates").setMessage(result).setPositiveButton(android.R.string.ok, null).show();
        // Clearing the message here stops a later attach from showing the same dialog again.
        result = null;
    }
}
