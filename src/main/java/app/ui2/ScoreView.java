package app.ui2;

import components.ItemDelegate;
import graphics.DrawableRef;

public interface ScoreView extends ItemDelegate {
  void setActive(boolean active);

  /**
   * Takes a drawable reference, not a raw score string.
   */
  void setScore(DrawableRef score);
}
