/*
 * Declares no members of its own; CalbeRixItemViewModel gets one from createCartView.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixCartView extends SKScreenVC {
}
