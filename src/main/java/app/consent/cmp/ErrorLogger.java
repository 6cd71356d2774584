package app.consent.cmp;

import com.lorveria.helper.LogManager;

final public class ErrorLogger {
    /**
     * The message is the tag followed by the exception's toString.
     */
    public static void logError(String tag, Exception e, String context) {
        LogManager.error(context, tag + e);
    }
}
