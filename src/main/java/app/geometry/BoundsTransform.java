/*
 * Maps a frame's bounds rectangle and its points through a Matrix, writing the results back into
 * the Rect and Point objects the frame returns. Each step is skipped when its data or the matrix
 * is null, and the frame itself is kept in result.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import scan.Frame;

public final class BoundsTransform {
    public final Frame result;

    public BoundsTransform(Frame frame, Matrix matrix) {
        this.result = frame;
        Rect bounds = frame.getBounds();
        if (!(bounds == null || matrix == null)) {
            RectF rectF = new RectF(bounds);
            // mapRect replaces the rectangle with the axis-aligned bounds of its mapped corners,
            // so a rotation yields an enclosing box.
            matrix.mapRect(rectF);
            // The int casts truncate toward zero, e.g. 10.7 becomes 10 and -0.6 becomes 0.
            bounds.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        Point[] points = frame.getPoints();
        if (points != null && matrix != null) {
            // Interleaved x/y pairs, as Matrix.mapPoints expects
            float[] coordinates = new float[points.length * 2];
            for (int i = 0; i < points.length; i++) {
                Point point = points[i];
                int offset = i * 2;
                coordinates[offset] = (float) point.x;
                coordinates[offset + 1] = (float) point.y;
            }
            // Maps every pair in one call, in place; the loop below copies them back, e.g. point 1
            // reads indices 2 and 3.
            matrix.mapPoints(coordinates);
            for (int i = 0; i < points.length; i++) {
                int offset = i * 2;
                points[i].set((int) coordinates[offset], (int) coordinates[offset + 1]);
            }
        }
    }
}
