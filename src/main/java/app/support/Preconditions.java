/*
 * Static argument checks for null array elements and for element or position indexes, throwing
 * with messages that name the bad value.
 */
package app.support;

import app.core.StringFormatter;
import com.ei.mp.sdkv2.internal.HashUtils;

public final class Preconditions {

    public static void checkNotNullElements(Object... objArr) {
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            // Throws at the first null element; an empty array passes.
            if (objArr[i] == null) {
                throw new NullPointerException(HashUtils.buildString(20, "at index ", i));
            }
        }
    }

    public static void checkElementIndex(int i, int i2) {
        String format;
        // Valid element indexes satisfy 0 <= i < size. A negative index is reported before a
        // negative size, so only i >= 0 with size < 0 gives IllegalArgumentException; for example,
        // i=5 with size 5 gives "index (5) must be less than size (5)".
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = StringFormatter.format("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                throw new IllegalArgumentException(HashUtils.buildString(26, "negative size: ", i2));
            } else {
                format = StringFormatter.format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String format;
        if (i >= 0 && i2 >= i && i2 <= i3) {
            return;
        }
        // The start is checked first, then the end, then their order; for example, (2, 1, 5)
        // passes both range checks and reports that end index (1) is less than start index (2).
        if (i < 0 || i > i3) {
            format = Preconditions.badPositionIndex(i, i3, "start index");
        } else if (i2 < 0 || i2 > i3) {
            format = Preconditions.badPositionIndex(i2, i3, "end index");
        } else {
            format = StringFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
        }
        throw new IndexOutOfBoundsException(format);
    }

    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return StringFormatter.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            throw new IllegalArgumentException(HashUtils.buildString(26, "negative size: ", i2));
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        // A position may equal size, so i=5 with size 5 passes here, unlike in checkElementIndex.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badPositionIndex(i, i2, "index"));
        }
    }
}
