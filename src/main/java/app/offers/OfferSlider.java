package app.offers;

import components.ScreenItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Slider item with a reset call and one no-argument callback for each swipe direction.
 */
public interface OfferSlider extends ScreenItem {
    void resetSlider();

    void setOnSwipeLeft(Function0<Unit> listener);

    void setOnSwipeRight(Function0<Unit> listener);
}
