package app.offers4;

import presentation.BaseView;

/**
 * Marker interface with no members of its own beyond BaseView.
 */
public interface PaymentView extends BaseView {
}
