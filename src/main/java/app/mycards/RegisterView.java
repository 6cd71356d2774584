package app.mycards;

import app.base.BaseView;

/**
 * Marker view for registration; it adds no methods.
 */
public interface RegisterView extends BaseView {
}
