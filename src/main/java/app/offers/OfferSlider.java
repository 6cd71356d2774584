package app.offers;

import tech.skot.core.components.SKScreenVC;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen view contract to reset a slider and to register callbacks for left and right swipes.
 */
public interface OfferSlider extends SKScreenVC {
    void resetSlider();

    void setOnSwipeLeft(Function0<Unit> listener);

    void setOnSwipeRight(Function0<Unit> listener);
}
