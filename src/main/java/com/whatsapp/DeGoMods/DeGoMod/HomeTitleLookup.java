/*
 * Holds a view group so that PeltetoSettings.onHomeTitleLookup can be run on it later, by whatever
 * executes this Runnable.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.ViewGroup;

import pelteto.stayhome.PeltetoSettings;

public final class HomeTitleLookup implements Runnable {
    private final ViewGroup view;

    public HomeTitleLookup(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void run() {
        PeltetoSettings.onHomeTitleLookup(view);
    }
}
