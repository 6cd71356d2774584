package app.loyalty.cards;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives the combined row a type.
 */
public interface BrandStreamC extends SKComponentVC {
}
