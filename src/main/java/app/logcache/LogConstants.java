/*
 * Enum with two constants that holds a shared US English locale, built once when the class is
 * initialized.
 */
package app.logcache;



import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public enum LogConstants {
    INSTANCE,
    Utils;

    public static final Locale locale = new Locale("en", "US");

    static {
        TimeZone zone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SZ");
        format.setTimeZone(zone);
    }
}
