package consumer;

import g6.TypeToken;
import app.session.CachedValue;
import x5.Consumer;

/**
 * Carries the full generic type CachedValue<Consumer> for preferenceStore.load.
 */
public final class ConsumerTypeToken extends TypeToken<CachedValue<Consumer>> {
}
