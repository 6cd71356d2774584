/*
 * Declares no members of its own beyond those of SKScreenVC.
 */
package pelberia;

import tech.skot.core.components.SKScreenVC;

public interface CalbeRixSummaryView extends SKScreenVC {
}
