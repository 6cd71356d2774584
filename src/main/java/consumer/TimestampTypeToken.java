package consumer;

import g6.TypeToken;
import app.session.CachedValue;

/**
 * Carries the full generic type CachedValue<Long> for the offset loaded by generateJws.
 */
public final class TimestampTypeToken extends TypeToken<CachedValue<Long>> {
}
