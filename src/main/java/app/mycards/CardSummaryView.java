package app.mycards;

import app.base.BaseView;

/**
 * Marker view for the card summary; it adds no methods.
 */
public interface CardSummaryView extends BaseView {
}
