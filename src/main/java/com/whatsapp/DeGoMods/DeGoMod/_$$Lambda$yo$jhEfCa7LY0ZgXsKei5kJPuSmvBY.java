package com.whatsapp.DeGoMods.DeGoMod;

import android.view.ViewGroup;

import pelteto.stayhome.PeltetoSettings;

public final class _$$Lambda$yo$jhEfCa7LY0ZgXsKei5kJPuSmvBY implements Runnable {
    private final ViewGroup view;

    public _$$Lambda$yo$jhEfCa7LY0ZgXsKei5kJPuSmvBY(ViewGroup view) {
        this.view = view;
    }

    @Override
    public void run() {
        PeltetoSettings._lambda$jhEfCa7LY0ZgXsKei5kJPuSmvBY(view);
    }
}
