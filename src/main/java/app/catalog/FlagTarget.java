package app.catalog;

import tech.skot.core.components.SKScreenVC;

public interface FlagTarget extends SKScreenVC {
  /**
   * Adds one boolean setter to SKScreenVC for the selected state.
   */
  void setFlag(boolean selected);
}
