/*
 * Tints chat bubbles with colours stored under two DeGoModColors keys, each with a stock fallback
 * colour, and builds the resource name of the message-entry layout from a stored choice.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import pelteto.stayhome.socialdistancing.DeGoModColors;
import pelteto.stayhome.socialdistancing.Tools;

/**
 * Chat colours: the bubble tints and the chosen entry (message box) layout.
 */
public class DeGoColors {
    /** Tints a bubble with the outgoing or incoming bubble colour. */
    public static Drawable colorBubble(boolean out, Drawable bubble) {
        int color = out ? DeGoModColors.getColor("ModBubbleOutColor", Color.parseColor("#DCF8C6"))
                : DeGoModColors.getColor("ModBubbleInColor", Color.WHITE);
        // mutate gives this drawable its own state, so the filter does not tint other bubbles
        // drawn from the same resource. SRC_ATOP keeps the shape's alpha and paints the colour
        // over it.
        bubble.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return bubble;
    }

    /** The name of the chosen entry layout: "conversation_entry", or that name with its number. */
    public static String whichEntry() {
        String entry = Tools.getPrefString("DeGoEntry", "0");
        // For example, choice "0" gives "conversation_entry", and choice "3" gives
        // "conversation_entry3".
        return "conversation_entry" + (entry.equals("0") ? "" : entry);
    }
}
