/*
 * Keeps the startup context and a cached flag for whether a network was connected. initApp must
 * come first, since checkInternet reads the stored context.
 */
package com.whatsapp.youbasha;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app-wide state the hooks keep from startup: the context and whether the internet is up.
 */
public class app {
    static Context context;
    static boolean internetActive;

    public static void initApp(Context ctx) {
        context = ctx;
        // Fills the flag at once, so isInternetActive is meaningful right after startup.
        checkInternet();
    }

    /** Looks at the active network again. */
    public static void checkInternet() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline; the flag only changes when checkInternet is called
        // again.
        internetActive = info != null && info.isConnected();
    }

    /** Whether the internet was up at the last check. */
    public static boolean isInternetActive() {
        return internetActive;
    }
}
