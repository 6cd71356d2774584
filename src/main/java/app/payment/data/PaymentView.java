/*
 * View contract for the payment component: the presenter toggles progress and pushes a title, a
 * message, a barcode image and detail styling.
 */
package app.payment.data;

import design.ColorTier;
import design.DrawableRef;

import tech.skot.core.components.SKComponentVC;

public interface PaymentView extends SKComponentVC {
    void setProgressVisible(boolean isVisible);
    void showTitle(String title);
    void showMessage(String message);
    void showBarcode(DrawableRef drawableRef);
    void showDetails(ColorTier colorTier);
}
