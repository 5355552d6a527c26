/*
 * Downloads a text file from the update server on a background thread and, if it is not blank,
 * shows it in a dialog over the home activity.
 */
package com.whatsapp.youbasha.task;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;

import pelteto.stayhome.PeltetoSettings;

/**
 * Fetches the developers' message of the day from the update server and shows it on the home
 * screen when there is one.
 */
public class devMsg extends AsyncTask<Void, Void, String> {
    @Override
    protected String doInBackground(Void... voids) {
        try {
            // The text is trimmed, so a file holding only whitespace counts as no message.
            return UpdateCheckTask.fetch(UpdateCheckTask.config + "devmsg.txt").trim();
        } catch (Exception e) {
            // Any failure becomes the empty string, which onPostExecute treats as nothing to show.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String message) {
        // Skipped when the home activity is gone, since the dialog needs a live activity.
        if (!message.isEmpty() && PeltetoSettings.Homeac != null)
            new AlertDialog.Builder(PeltetoSettings.Homeac).setTitle("Message").setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
    }
}
