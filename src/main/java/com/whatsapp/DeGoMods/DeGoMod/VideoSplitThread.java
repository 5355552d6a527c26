/*
 * Splits a video on a background thread in two passes over the source. First, cuts reads the video
 * track alone to find where each part may start. Then split reads all tracks together and sends
 * each sample, by its time, to its part, writing it through one MediaMuxer per part. Cut points
 * fall only on video sync samples, so every part opens on a key frame and no frame is re-encoded.
 * The outcome reaches the user as a toast posted to the UI thread, and any failure becomes a fixed
 * message instead of an exception.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts the video held by VideoSplitHolder into status parts of at most 30 s, copying every
 * track's samples without re-encoding into files/status_split/part_<n>.mp4, then tells the user
 * how many parts it made.
 */
public class VideoSplitThread extends Thread {
    /**
     * The part length limit in microseconds, the unit of MediaExtractor sample times: 30,000,000
     * µs is 30 s.
     */
    static final long PART_US = 30_000_000L;
    private final Activity activity;

    public VideoSplitThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String result;
        try {
            result = "Status parts saved: " + split();
        } catch (Exception e) {
            Log.e("VideoSplit", "split failed", e);
            result = "The video could not be split";
        }
        // text is a final copy because the lambda cannot capture result, which is assigned on two
        // paths.
        final String text = result;
        // A toast must be shown on the UI thread, so it is posted there from this worker thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_LONG).show());
    }

    private int split() throws IOException {
        File dir = new File(activity.getFilesDir(), "status_split");
        // Files from an earlier run are deleted first, so part numbering in the folder starts
        // again at 1 and no old part is left behind.
        File[] old = dir.listFiles();
        if (old != null)
            for (File f : old)
                f.delete();
        dir.mkdirs();
        // One 4 MiB buffer (1 << 22 bytes) is reused for every sample, so it must be large enough
        // to hold the largest single sample.
        ByteBuffer buf = ByteBuffer.allocate(1 << 22);
        MediaExtractor ex = extractor();
        MediaMuxer[] parts = new MediaMuxer[0];
        int made = 0;
        try {
            // When more than one track is video, the last one found is used for the cut points and
            // the rotation.
            int tracks = ex.getTrackCount(), video = -1;
            for (int t = 0; t < tracks; t++)
                if (ex.getTrackFormat(t).getString(MediaFormat.KEY_MIME).startsWith("video/"))
                    video = t;
            if (video < 0)
                throw new IOException("no video track");
            // cuts opens its own extractor, so this extractor's read position is still at the
            // start.
            List<Long> cuts = cuts(video, buf);
            // There is one muxer slot per cut. Each slot stays null until its part receives its
            // first sample.
            parts = new MediaMuxer[cuts.size()];
            // Every track is selected, so readSampleData returns the samples of all tracks
            // interleaved in the file's order.
            for (int t = 0; t < tracks; t++)
                ex.selectTrack(t);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int[] part = new int[tracks];
            int size;
            // readSampleData returns -1 once every selected track is exhausted, which ends the
            // loop.
            while ((size = ex.readSampleData(buf, 0)) >= 0) {
                int t = ex.getSampleTrackIndex();
                long time = ex.getSampleTime();
                // Each track moves on to the next part at its first sample at or after the cut.
                while (part[t] + 1 < cuts.size() && time >= cuts.get(part[t] + 1))
                    part[t]++;
                // Each track keeps its own part counter. For example, with cuts at 0 and 29.5 s,
                // an audio sample at 29.6 s moves audio to part 1, while a video sample at 29.4 s
                // stays in part 0.
                int p = part[t];
                if (parts[p] == null)
                    parts[p] = open(ex, tracks, video, new File(dir, "part_" + (p + 1) + ".mp4"));
                boolean sync = (ex.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;
                // Times are shifted so each part starts near 0. A sample timed before its part's
                // cut, such as a reordered video frame, is clamped to 0 rather than going
                // negative. The sync flag becomes BUFFER_FLAG_KEY_FRAME so the output marks key
                // frames.
                info.set(0, size, Math.max(0, time - cuts.get(p)), sync ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                parts[p].writeSampleData(t, buf, info);
                ex.advance();
            }
        } finally {
            // The finally block stops every muxer that was opened, even when reading fails
            // partway. made counts only opened parts, and it is returned only when no exception
            // occurs.
            for (MediaMuxer m : parts) {
                if (m != null) {
                    m.stop();
                    m.release();
                    made++;
                }
            }
            ex.release();
        }
        return made;
    }

    private MediaExtractor extractor() throws IOException {
        MediaExtractor ex = new MediaExtractor();
        // The Uri is read from VideoSplitHolder on every call, so it must stay the same while the
        // thread runs; otherwise the two passes would read different files.
        ex.setDataSource(activity, VideoSplitHolder.getInstance().getUri(), null);
        return ex;
    }

    /** Reads the video track's sync sample times and its last sample time, then cuts there. */
    private List<Long> cuts(int video, ByteBuffer buf) throws IOException {
        MediaExtractor ex = extractor();
        ex.selectTrack(video);
        List<Long> syncs = new ArrayList<>();
        long end = 0;
        while (ex.readSampleData(buf, 0) >= 0) {
            if ((ex.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0)
                syncs.add(ex.getSampleTime());
            // The largest sample time is kept, not the last one read, because video frame times
            // can arrive out of order.
            end = Math.max(end, ex.getSampleTime());
            ex.advance();
        }
        ex.release();
        return cutTimes(syncs, end);
    }

    /**
     * The start times of the parts, the first at 0. Each part ends at the last sync sample at or
     * before 30 s from its start, or at the first one after when there is none in between.
     */
    static List<Long> cutTimes(List<Long> syncs, long end) {
        List<Long> cuts = new ArrayList<>();
        cuts.add(0L);
        long start = 0;
        // The loop runs while more than 30 s remain after the current start. A video of 30 s or
        // less returns just [0], which is a single part.
        while (end - start > PART_US) {
            long cut = -1;
            for (long s : syncs) {
                // Sync samples at or before the current start cannot begin the next part.
                if (s <= start)
                    continue;
                // This keeps the latest sync within the limit, or, when none lies within it, the
                // first sync past the limit, which makes that part longer than 30 s. For example,
                // with syncs at 0, 10, 20, 31 and 45 s and an end of 60 s, the cuts come out as 0,
                // 20 and 45.
                if (s <= start + PART_US || cut < 0)
                    cut = s;
                // A sync exactly at the limit both sets the cut and stops the scan, so a sync at
                // 30 s from start 0 gives a part of exactly 30 s.
                if (s >= start + PART_US)
                    break;
            }
            // With no sync after the current start, the rest cannot begin on a key frame, so
            // everything left goes into the last part.
            if (cut < 0)
                break;
            cuts.add(cut);
            start = cut;
        }
        return cuts;
    }

    private static MediaMuxer open(MediaExtractor ex, int tracks, int video, File file) throws IOException {
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // MediaMuxer accepts tracks only before start, so every source track is added here, in
        // source order.
        for (int t = 0; t < tracks; t++)
            muxer.addTrack(ex.getTrackFormat(t));
        MediaFormat format = ex.getTrackFormat(video);
        // The rotation is copied from the video track so the parts keep the source's orientation.
        // setOrientationHint must be called before start.
        if (format.containsKey(MediaFormat.KEY_ROTATION))
            muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
        muxer.start();
        return muxer;
    }
}
