/*
 * Captures an activity and the isLoading flag, so that PeltetoSettings.onUpdateCheckDue can be
 * called later from whatever thread runs this Runnable.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.app.Activity;

import pelteto.stayhome.PeltetoSettings;

public final class UpdateCheckRunnable implements Runnable {
    private final boolean isLoading;
    private final Activity activity;

    public UpdateCheckRunnable(boolean isLoading, Activity activity) {
        this.isLoading = isLoading;
        this.activity = activity;
    }

    @Override
    public void run() {
        PeltetoSettings.onUpdateCheckDue(isLoading, activity);
    }
}
