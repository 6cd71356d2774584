package zenberix.payment;

import views.ScreenView;

/**
 * Marker interface adding no members beyond ScreenView.
 */
public interface PaymentScreenEvents extends ScreenView {
}
