/*
 * Forwards clicks on the home title view to PeltetoSettings.onHomeTitleClick through one shared,
 * stateless INSTANCE.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.view.View;

import pelteto.stayhome.PeltetoSettings;

public final class HomeTitleClick implements View.OnClickListener {
    public static final HomeTitleClick INSTANCE = new HomeTitleClick();

    @Override
    public void onClick(View view) {
        PeltetoSettings.onHomeTitleClick(view);
    }
}
