/*
 * One shared instance holds the Uri to split. It has to be set before VideoSplitThread starts,
 * because the thread reads it each time it opens an extractor.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.net.Uri;

/**
 * Holds the video that VideoSplitThread cuts.
 */
public class VideoSplitHolder {
    private static final VideoSplitHolder INSTANCE = new VideoSplitHolder();
    private Uri uri;

    public static VideoSplitHolder getInstance() {
        return INSTANCE;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
