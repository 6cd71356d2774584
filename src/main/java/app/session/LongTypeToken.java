/*
 * Carries the generic type CachedValue<Long> for Gson past type erasure.
 */
package app.session;

import com.google.gson.reflect.TypeToken;

public final class LongTypeToken extends TypeToken<CachedValue<Long>> {
}
