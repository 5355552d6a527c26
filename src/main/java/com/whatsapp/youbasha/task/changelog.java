/*
 * Opens a dialog with the changelog string resource as soon as it is constructed.
 */
package com.whatsapp.youbasha.task;

import android.app.Activity;
import android.app.AlertDialog;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * Shows what changed in this version.
 */
public class changelog {
    public changelog(Activity activity) {
        // The title joins the two build numbers, for example build numbers 12 and 3 give "Version
        // 12.3".
        new AlertDialog.Builder(activity).setTitle("Version " + utils.buildNo1 + "." + utils.buildNo2)
                .setMessage(activity.getString(Tools.getResource("changelog", "string")))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
