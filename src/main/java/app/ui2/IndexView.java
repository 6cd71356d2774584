package app.ui2;

import tech.skot.core.components.SKComponentVC;

public interface IndexView extends SKComponentVC {
  void setVisible(boolean visible);

  /**
   * Selection is set by position, not by item.
   */
  void setSelectedIndex(int index);
}
