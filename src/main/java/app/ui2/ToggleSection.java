/*
 * Toggle item whose label view shows labelOn or labelOff according to the selection; both labels
 * are also kept on the section.
 */
package app.ui2;

import app.factory.ServicesKt;
import com.ei.mp.sdkv2.internal.ArgumentChecks;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import functions.ZeroArgFunction;
import kotlin.Unit;

public final class ToggleSection extends BaseItem {
  public final String labelOn;
  public final String labelOff;
  public final LabelView toggleNode;

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.toggleNode;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  public ToggleSection(String name, String labelOn, String labelOff, boolean isSelected, ZeroArgFunction<Unit> toggleSelector) {

    super();
    ArgumentChecks.checkParameters(name, "name", labelOn, "labelOn", labelOff, "labelOff");
    this.labelOn = labelOn;
    this.labelOff = labelOff;
    // When isSelected is true the view shows labelOn, otherwise labelOff; toggleSelector goes to
    // the view.
    this.toggleNode = ServicesKt.sessionManager.createLabelView(name, toggleSelector, isSelected, !isSelected ? labelOff : labelOn);
  }

  public ToggleSection(String name, ZeroArgFunction toggleSelector, int mask) {
    // In mask, bit 0x2 makes labelOn "", bit 0x4 makes labelOff "", and bit 0x8 selects; a label
    // whose bit is clear is null. For example, mask 0xE gives two empty labels and a selected
    // toggle.
    this(name, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0, toggleSelector);
  }
}
