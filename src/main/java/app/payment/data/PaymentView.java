package app.payment.data;

import app.checkout.ColorTier;
import design.DrawableRef;

import views.ItemDelegate;

/**
 * Item delegate whose setters drive progress, title, message, barcode and details.
 */
public interface PaymentView extends ItemDelegate {
    void setProgressVisible(boolean isVisible);
    void showTitle(String title);
    void showMessage(String message);
    void showBarcode(DrawableRef drawableRef);
    void showDetails(ColorTier colorTier);
}
