/*
 * Writes timestamped lines to a log file under the app's files directory, and sends a stored
 * auto-reply by opening the host's chat screen with the reply as its text. Both methods get their
 * Context from PeltetoSettings.getCtx. The auto-reply reads whatever is stored under
 * "auto_reply_text", and an empty value means off.
 */
package com.OM7753;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.whatsapp.Conversation;
import com.whatsapp.DeGoMods.DeGoMod.shp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import core.MessageObject;
import pelteto.stayhome.PeltetoSettings;

/**
 * The mod's event log and its auto-reply.
 */
public class GOLD {
    /** Appends "<time> <tag>: <text>" to files/Logs/mod.log, the folder clearWALogs empties. */
    public static void logEvent(String tag, String text) {
        File dir = new File(PeltetoSettings.getCtx().getFilesDir(), "Logs");
        // mkdirs returns false when the folder already exists, so its result is not checked. A
        // folder that really cannot be made shows up as the IOException below.
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // The second argument opens the file in append mode, so earlier lines are kept.
        // try-with-resources closes the writer even when the write fails, and a failure is only
        // logged, never thrown to the caller.
        try (FileWriter out = new FileWriter(new File(dir, "mod.log"), true)) {
            out.write(time + " " + tag + ": " + text + "\n");
        } catch (IOException e) {
            Log.e("GOLD", "log not written", e);
        }
    }

    /**
     * Sends the stored auto-reply text back to the message's sender (the chat itself when it has no
     * sender of its own) through the host's chat screen. Nothing is sent when no text is stored.
     */
    public static void autoReply(MessageObject m) {
        String reply = shp.prefs.getString("auto_reply_text", "");
        if (reply.isEmpty())
            return;
        Context ctx = PeltetoSettings.getCtx();
        // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an Activity. The target
        // jid goes in the "jid" extra and the reply in EXTRA_TEXT.
        ctx.startActivity(new Intent(ctx, Conversation.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("jid", m.remote_resource != null ? m.remote_resource : m.key_remote_jid).putExtra(Intent.EXTRA_TEXT, reply));
    }
}
