package app.offers4;

import presentation.BaseView;

/**
 * Marker interface: declares nothing beyond BaseView, only a distinct type.
 */
public interface CardView2 extends BaseView {
}
