/*
 * Lays a transparent full-screen view over a preference activity and animates 40 flakes on it. The
 * flake positions are seeded whenever the view's size changes. Each draw paints every flake, moves
 * it down, then schedules the next frame 40 ms later. The animation therefore runs for as long as
 * the view stays drawn.
 */
package id.dhianrusdhiana;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * The snow effect ("salju"): falling white flakes over a settings screen.
 */
public class SaljuUtils {

    /** Lays the falling snow over the screen when the "salju" setting is on. */
    public static void salju(PreferenceActivity activity) {
        // The setting is read only when this is called, so switching it later has no effect on a
        // screen that is already open.
        if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("salju", false))
            activity.addContentView(new Snow(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Draws the flakes and moves them down every frame; a flake that leaves starts again on top. */
    public static class Snow extends View {
        /**
         * These are parallel arrays indexed by flake: position, plus speed in pixels per frame.
         */
        final float[] x = new float[40], y = new float[40], speed = new float[40];
        final Random random = new Random();
        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG), edge = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Snow(Context context) {
            super(context);
            fill.setColor(Color.WHITE);
            edge.setColor(Color.LTGRAY);
            edge.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            for (int i = 0; i < x.length; i++) {
                x[i] = random.nextFloat() * w;
                y[i] = random.nextFloat() * h;
                // Speed falls between 2 and 6 px per frame. Because the radius in onDraw is 1.5 ×
                // speed, faster flakes are also larger, ranging from 3 to 9 px.
                speed[i] = 2 + random.nextFloat() * 4;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < x.length; i++) {
                float r = speed[i] * 1.5f;
                canvas.drawCircle(x[i], y[i], r, fill);
                // A light grey outline is drawn over the white fill so the flakes stay visible on
                // white backgrounds.
                canvas.drawCircle(x[i], y[i], r, edge);
                y[i] += speed[i];
                if (y[i] > getHeight()) {
                    // The flake restarts at -r, which is fully above the top edge, so it slides in
                    // rather than popping into view.
                    y[i] = -r;
                    x[i] = random.nextFloat() * getWidth();
                }
            }
            // A 40 ms delay gives about 25 frames per second. Movement is measured per frame, so
            // the visible fall speed follows the frame rate.
            postInvalidateDelayed(40);
        }
    }
}
