/*
 * Turns a float count of seconds into minutes:seconds text, with the seconds zero-padded to two
 * digits.
 */
package format;

import android.annotation.SuppressLint;

import com.ei.mp.sdkv2.internal.l2_2;

public final class DurationFormatter {
    @SuppressLint("DefaultLocale")
    public static String formatDuration(final float durationInSeconds) {
        final int secondsPerMinute = 60;
        // Both parts truncate toward zero. For 125.7 this gives minutes 2 and seconds 5, which the
        // %d:%02d pattern renders as 2:05.
        int minutes = (int) (durationInSeconds / secondsPerMinute);
        int seconds = (int) (durationInSeconds % secondsPerMinute);

        return l2_2.a(new Object[]{minutes, seconds}, 2, "%d:%02d", "format(format, *args)");
    }
}
