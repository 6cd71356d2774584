package card.flow;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives the composed delegate a type.
 */
public interface ComposedStream extends SKComponentVC {
}
