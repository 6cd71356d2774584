package app.ui2;

import components.ItemDelegate;

public interface CheckableView extends ItemDelegate {
  /**
   * Setter only; the checked state cannot be read through this type.
   */
  void setChecked(boolean checked);
}
