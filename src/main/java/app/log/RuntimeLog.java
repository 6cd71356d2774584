/*
 * Builds every tag as "TRuntime." plus the caller's tag, then writes debug or error entries only
 * when Android reports that tag loggable at that level, so disabled tags also skip message
 * formatting.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
    public static void d(String tag, String msg, Object value) {
        String tag2 = tagFor(tag);
        if (Log.isLoggable(tag2, 3)) {
            Log.d(tag2, String.format(msg, value));
        }
    }

    public static void e(String tag, String msg, Exception e) {
        String tag2 = tagFor(tag);
        if (Log.isLoggable(tag2, 6)) {
            Log.e(tag2, msg, e);
        }
    }

    // Before API 24 log tags are limited to 23 characters.
    public static String tagFor(String tag) {
        if (Build.VERSION.SDK_INT < 24) {
            String tag2 = "TRuntime.".concat(tag);
            // For example, "PaymentController" gives a 26-character tag, which is cut to
            // "TRuntime.PaymentControl".
            return tag2.length() > 23 ? tag2.substring(0, 23) : tag2;
        }
        return "TRuntime.".concat(tag);
    }
}
