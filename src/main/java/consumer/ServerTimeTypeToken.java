/*
 * Gson type token for loading the cached server-time offset value.
 */
package consumer;

import com.google.gson.reflect.TypeToken;
import app.session.CachedValue;

public final class ServerTimeTypeToken extends TypeToken<CachedValue<Long>> {
}
