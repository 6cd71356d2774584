/*
 * Builds a log line prefixed with the build id cached for its environment, reading that id through
 * PreferenceStore's load, but only when logging is enabled.
 */
package app.session;

import app.core.ConsumerKeys;
import com.google.gson.reflect.TypeToken;
import consumer.Environment2;
import org.json.JSONException;

public final class TraceLogger {
    public final Environment2 environment;
    public final PreferenceStore cache;
    public final boolean logEnabled;

    public TraceLogger(Environment2 environment, PreferenceStore preferenceStore, boolean logEnabled) {
        this.environment = environment;
        this.cache = preferenceStore;
        this.logEnabled = logEnabled;
    }

    public static void currentMethodName() {
        Thread.currentThread().getStackTrace()[3].getMethodName();
    }

    public final void log(String message, boolean withArrow, String... values) throws JSONException {
        // With logging off, nothing is read from preferences.
        if (!this.logEnabled) {
            return;
        }
        TypeToken typeToken = new LongTypeToken();
        CachedValue buildId = this.cache.load(ConsumerKeys.buildIdKey(this.environment), typeToken.getType());
        // The line is only built here, it is not written anywhere.
        String value = String.format("[%d] %s", buildId != null ? (Long) buildId.getBlueObject() : null, message);
        // Example: build id 7, message "start", values "a" and "b", withArrow true gives "[7]
        // start => a, b"; with no cached id the prefix is "[null]".
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                value = String.format(withArrow ? "%s => %s" : "%s %s", value, values[i]);
            } else {
                value = String.format("%s, %s", value, values[i]);
            }
        }
    }
}
