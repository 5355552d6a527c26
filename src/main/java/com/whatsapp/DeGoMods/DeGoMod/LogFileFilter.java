/*
 * Used as a filter for listFiles: it keeps only regular files whose name ends in ".log", so
 * folders are skipped. The check is case-sensitive, so "MOD.LOG" is rejected.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the log files of a Logs folder, names ending in ".log", and no other file.
 */
public final class LogFileFilter implements FileFilter {
    public static final LogFileFilter INSTANCE = new LogFileFilter();

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".log");
    }
}
