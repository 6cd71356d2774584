package app.mycards;

import app.base.BaseView;

/**
 * Marker view for brands; it adds no methods.
 */
public interface BrandScreen extends BaseView {
}
