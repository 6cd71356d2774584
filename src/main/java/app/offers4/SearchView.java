package app.offers4;

import presentation.BaseView;

/**
 * Marker interface: adds nothing to BaseView, only a distinct type.
 */
public interface SearchView extends BaseView {
}
