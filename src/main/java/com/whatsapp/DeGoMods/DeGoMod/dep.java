/*
 * Turns the host's key, JID, receipt and message objects into JID strings, and holds a calls list
 * for other hooks to read.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import com.whatsapp.jid.Jid;

import core.ChatKey;
import core.MessageObject;
import core.ReceiptInfo;

import java.util.ArrayList;

/**
 * Reads JIDs out of the host's types, and keeps the calls list that the startup hook sets.
 */
public class dep {
    public static ArrayList<String> callsList;

    /**
     * A null key gives null instead of throwing.
     */
    public static String getJID_t(ChatKey key) {
        return key == null ? null : key.toString();
    }

    public static String getJID_t(Jid jid) {
        return jid == null ? null : jid.toString();
    }

    /**
     * Unlike getJID_t, a null info here throws.
     */
    public static String getJID_data(ReceiptInfo info) {
        return info.jid;
    }

    public static String getMessageJid(MessageObject message) {
        return message.key_remote_jid;
    }

    /** The host's types are reached directly here, so there is nothing to look up at startup. */
    public static void init() {
    }
}
