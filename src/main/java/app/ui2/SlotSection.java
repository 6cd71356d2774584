package app.ui2;

import app.transaction.PollingLauncher;
import components.BaseItem;
import components.ItemList;
import widgets.ActionButton2;

public abstract class SlotSection extends BaseItem {
  public final int variant;

  public PollingLauncher createHeaderNode() { return null; }

  public BaseItem createStepNode() { return null; }

  public BaseItem createContentNode() { return null; }

  public ActionButton2 createLeftNode() { return null; }

  public ActionButton2 createRightNode() { return null; }

  public ItemList createActionNode() { return null; }

  public SlotSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Only variants 0, 2, 4 and 6 destroy nodes before super: 0 step, 2 header, 4 content, left,
    // right, 6 action; others only super.
    switch (variant) {
      case 0:
        this.createStepNode().onDestroy();
        super.onDestroy();
        return;
      case 1:
        super.onDestroy();
        return;
      case 2:
        this.createHeaderNode().onDestroy();
        super.onDestroy();
        return;
      case 3:
        super.onDestroy();
        return;
      case 4:
        this.createContentNode().onDestroy();
        this.createLeftNode().onDestroy();
        this.createRightNode().onDestroy();
        super.onDestroy();
        return;
      case 5:
        super.onDestroy();
        return;
      case 6:
        this.createActionNode().onDestroy();
        super.onDestroy();
        return;
      default:
        super.onDestroy();
        return;
    }
  }
}
