package app.ui2;

import tech.skot.core.components.SKComponentVC;

/**
 * Selection state is read-only here; only visibility can be set.
 */
public interface SelectionView extends SKComponentVC {
  /** Retrieves the current selection state. */
  SwitchItem getSelectionState();

  /** Sets the visibility of the selection view. */
  void setVisible(boolean isVisible);
}
