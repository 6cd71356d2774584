package app.loyalty.cards;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; it only gives the button delegate a type.
 */
public interface OutputStreamA extends SKComponentVC {
}
