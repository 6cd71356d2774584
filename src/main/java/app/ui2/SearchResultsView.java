package app.ui2;

import components.ItemDelegate;
import functions.ZeroArgFunction;
import graphics.ColorTier;
import lang.Unit;

public interface SearchResultsView extends ItemDelegate {
  void setVisible(boolean visible);

  /**
   * Boxed so callers may pass null.
   */
  void showBadgeCount(Integer count);

  ZeroArgFunction<Unit> getRetryAction();

  void showProductDetails(ColorTier colorTier);
}
