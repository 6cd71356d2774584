package card.api;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only narrows the type.
 */
public interface CardScreen extends SKComponentVC {
}
