package app.mycards;

import tech.skot.core.components.SKScreenVC;

/**
 * Marker view for the card summary; it adds no methods.
 */
public interface CardSummaryView extends SKScreenVC {
}
