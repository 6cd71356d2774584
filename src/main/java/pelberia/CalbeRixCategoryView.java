package pelberia;

import components.ScreenView;

/**
 * Adds no members; it only marks this view type.
 */
public interface CalbeRixCategoryView extends ScreenView {
}
