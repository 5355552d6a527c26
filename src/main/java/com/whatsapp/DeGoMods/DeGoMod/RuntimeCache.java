/*
 * The field starts as null, and HashMap is not synchronized for use across threads.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import java.util.HashMap;

/**
 * Values kept for the running process only; the startup hook makes the map.
 */
public class RuntimeCache {
    public static HashMap<String, Object> map;
}
