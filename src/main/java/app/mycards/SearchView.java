package app.mycards;

import app.base.BaseView;

/**
 * Marker view for search; it adds no methods.
 */
public interface SearchView extends BaseView {
}
