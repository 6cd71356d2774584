/*
 * Gson type token for reading a cached stored consumer from preferences.
 */
package consumer;

import com.google.gson.reflect.TypeToken;
import app.session.CachedValue;
import x5.Consumer;

public final class ConsumerTypeToken extends TypeToken<CachedValue<Consumer>> {
}
