package app.ui2;

import components.ItemDelegate;

public interface StepView extends ItemDelegate {
  /**
   * Index and count are set by separate calls.
   */
  void setStepIndex(int index);

  void setStepCount(int count);
}
