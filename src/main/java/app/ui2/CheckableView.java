/*
 * View contract with one operation: setting its checked state.
 */
package app.ui2;

import tech.skot.core.components.SKComponentVC;

public interface CheckableView extends SKComponentVC {
  void setChecked(boolean checked);
}
