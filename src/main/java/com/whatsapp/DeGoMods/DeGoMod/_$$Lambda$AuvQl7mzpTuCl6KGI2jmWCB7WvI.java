package com.whatsapp.DeGoMods.DeGoMod;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the log files of a Logs folder, names ending in ".log", and no other file.
 */
public final class _$$Lambda$AuvQl7mzpTuCl6KGI2jmWCB7WvI implements FileFilter {
    public static final _$$Lambda$AuvQl7mzpTuCl6KGI2jmWCB7WvI INSTANCE = new _$$Lambda$AuvQl7mzpTuCl6KGI2jmWCB7WvI();

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".log");
    }
}
