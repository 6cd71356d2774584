package app.ui2;

import components.ItemDelegate;

public interface IndexView extends ItemDelegate {
  void setVisible(boolean visible);

  /**
   * Selection is set by position, not by item.
   */
  void setSelectedIndex(int index);
}
