package com.whatsapp.DeGoMods.DeGoMod;

import android.app.Activity;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$11BogeVy7e5Pfc8tX8_vONaDbuY implements Runnable {
    private final boolean isLoading;
    private final Activity activity;

    public _$$Lambda$yo$11BogeVy7e5Pfc8tX8_vONaDbuY(boolean isLoading, Activity activity) {
        this.isLoading = isLoading;
        this.activity = activity;
    }

    @Override
    public void run() {
        PeltetoSettings._lambda$11BogeVy7e5Pfc8tX8_vONaDbuY(isLoading, activity);
    }
}
