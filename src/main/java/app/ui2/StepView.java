package app.ui2;

import tech.skot.core.components.SKComponentVC;

/**
 * View contract for a step indicator, with a current index and a total count.
 */
public interface StepView extends SKComponentVC {
  void setStepIndex(int index);

  void setStepCount(int count);
}
