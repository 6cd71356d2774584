package app.ui2;

import components.ItemDelegate;

public interface LabelView extends ItemDelegate {
  public void setEnabled(boolean enabled);

  /**
   * Enabled state and label are set independently.
   */
  public void setLabel(String label);
}
