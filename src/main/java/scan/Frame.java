package scan;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Frame exposes the format, bounds, text and points of a detected code.
 */
public interface Frame {

	int getFormat();

	int getRotation();

	Rect getBounds();

	String getText();

	Point[] getPoints();
}
