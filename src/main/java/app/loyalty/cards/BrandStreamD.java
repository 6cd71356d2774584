package app.loyalty.cards;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives the image delegate a type.
 */
public interface BrandStreamD extends SKComponentVC {
}
