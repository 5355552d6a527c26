/*
 * Writes one "STATUS" line through GOLD.logEvent each time a status is viewed, naming the poster's
 * jid.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import com.OM7753.GOLD;

import core.MessageObject;

/**
 * Status hooks.
 */
public class SS {
    /** Logs who posted the viewed status: the sender, or the chat when there is no sender. */
    public static void onStatusViewed(MessageObject m) {
        GOLD.logEvent("STATUS", "viewed " + (m.remote_resource != null ? m.remote_resource : m.key_remote_jid));
    }
}
