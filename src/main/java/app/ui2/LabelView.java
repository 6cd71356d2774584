package app.ui2;

import tech.skot.core.components.SKComponentVC;

public interface LabelView extends SKComponentVC {
  public void setEnabled(boolean enabled);

  /**
   * Enabled state and label are set independently.
   */
  public void setLabel(String label);
}
