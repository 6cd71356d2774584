package app.loyalty.cards;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives this delegate a type.
 */
public interface BrandStreamB extends SKComponentVC {
}
