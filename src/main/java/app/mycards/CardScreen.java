package app.mycards;

import app.base.BaseView;

/**
 * Marker view for the card screen; it adds no methods.
 */
public interface CardScreen extends BaseView {
}
