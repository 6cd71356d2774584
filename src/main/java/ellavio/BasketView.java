package ellavio;

import components.ItemDelegate;

/**
 * Marker type. BasketItemState exposes one as its delegate.
 */
public interface BasketView extends ItemDelegate {
}
