package app.loyalty.cards;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives a delegate a type.
 */
public interface BrandStreamE extends SKComponentVC {
}
