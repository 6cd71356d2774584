/*
 * Screen view that also receives input events. It exposes a product review state and controls
 * refresh, visibility, dismissal, error display with color, loading, and a side from four enum
 * values.
 */
package app.offers4;

import app.actions.InputListener;
import tech.skot.core.components.SKScreenVC;
import tech.skot.core.view.Color;
import productreview.ProductReviewVC;

public interface ScreenView extends SKScreenVC, InputListener {
    ProductReviewVC getState();

    void refresh();

    void setVisible(boolean visible);

    void dismiss();

    void showError(boolean visible, Color color);

    void setSide(Side side);

    void setLoading(boolean loading);

    enum Side {
        Left,
        Right,
        Top,
        Bottom
    }
}
