package app.ui2;

import components.ItemDelegate;
import functions.ZeroArgFunction;
import lang.Unit;

public interface ToggleView extends ItemDelegate {
  boolean isChecked();

  void setChecked(boolean checked);

  /**
   * The listener takes no arguments; read isChecked inside it for the state.
   */
  void setOnCheckedChange(ZeroArgFunction<Unit> listener);
}
