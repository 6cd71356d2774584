/*
 * Gson type token for the cached server-time offset read by generateJws.
 */
package consumer;

import com.google.gson.reflect.TypeToken;
import app.session.CachedValue;

public final class TimestampTypeToken extends TypeToken<CachedValue<Long>> {
}
