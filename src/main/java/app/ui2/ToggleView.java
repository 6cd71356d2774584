package app.ui2;

import tech.skot.core.components.SKComponentVC;
import functions.ZeroArgFunction;
import kotlin.Unit;

/**
 * View contract for a checkable control with a check-change listener that can be set.
 */
public interface ToggleView extends SKComponentVC {
  boolean isChecked();

  void setChecked(boolean checked);

  void setOnCheckedChange(ZeroArgFunction<Unit> listener);
}
