package sdk.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date format of the SDK's reports: ISO 8601 in UTC, with the milliseconds in three digits.
 */
public final class DateFormats {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    /**
     * Whether a batch may be posted now: the last post is older than postInterval and the last
     * failed attempt older than attemptInterval (0 for either means none yet), in milliseconds.
     */
    public static boolean shouldSend(long lastSentDate, long postInterval, long lastAttemptDate, long attemptInterval) {
        long now = System.currentTimeMillis();
        return now - lastSentDate > postInterval && now - lastAttemptDate > attemptInterval;
    }

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
