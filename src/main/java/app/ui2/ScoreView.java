/*
 * View contract for a score icon that can be marked active.
 */
package app.ui2;

import tech.skot.core.components.SKComponentVC;
import tech.skot.core.view.Icon;

public interface ScoreView extends SKComponentVC {
  void setActive(boolean active);

  void setScore(Icon score);
}
