/*
 * Stores one lock code per JID, with null standing for the app lock, in the private values file.
 * It answers whether a lock screen is needed by checking whether a code exists. It also opens
 * PinActivity with options packed by LockOptions.
 */
package com.whatsapp.youbasha.ui.lockV2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * The lock codes, kept in the private values file, and the lock screen that asks for them.
 */
public class LockUtils {
    /** The private values file, the same one shp.PRIV names. */
    public static final String PRIV = "mod_priv";

    /** The code set for a JID (null: the app lock), or null. */
    static String getCode(Context ctx, String jid) {
        // Null when no code is set, which getLockTypeByJID turns into "no lock".
        return ctx.getSharedPreferences(PRIV, Context.MODE_PRIVATE).getString(key(jid), null);
    }

    /** Sets (null: removes) the code for a JID, committed at once. */
    static void setCode(Context ctx, String jid, String code) {
        // A null code makes putString remove the key, so the lock is gone.
        ctx.getSharedPreferences(PRIV, Context.MODE_PRIVATE).edit().putString(key(jid), code).commit();
    }

    private static String key(String jid) {
        // For example, the JID "abc" gives "lock_code_abc" and null gives "lock_code_app".
        return "lock_code_" + (jid == null ? "app" : jid);
    }

    /** The lock screen when an app lock code is set, else null. */
    public static Class getAppLockType() {
        return getLockTypeByJID(null);
    }

    /** The lock screen when a code is set for the JID, else null. */
    public static Class getLockTypeByJID(String jid) {
        // PIN is the only lock screen, so any stored code selects PinActivity.
        return getCode(Tools.getContext(), jid) != null ? PinActivity.class : null;
    }

    /** Offers the lock types; the chosen one opens with the options to set the code. */
    public static void showAvailableLockTypes(final Activity activity, final LockOptions options) {
        // The list has only "PIN", so which is always 0 and is not checked.
        new AlertDialog.Builder(activity).setTitle("Lock type").setItems(new String[]{"PIN"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(activity, PinActivity.class).putExtra("lockoptions", options.getBundle()));
            }
        }).show();
    }
}
