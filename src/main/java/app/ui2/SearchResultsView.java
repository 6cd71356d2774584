/*
 * View contract for search results, covering visibility, badge count and product details color,
 * and exposing a retry action.
 */
package app.ui2;

import tech.skot.core.components.SKComponentVC;
import functions.ZeroArgFunction;
import tech.skot.core.view.Color;
import kotlin.Unit;

public interface SearchResultsView extends SKComponentVC {
  void setVisible(boolean visible);

  void showBadgeCount(Integer count);

  ZeroArgFunction<Unit> getRetryAction();

  void showProductDetails(Color colorTier);
}
