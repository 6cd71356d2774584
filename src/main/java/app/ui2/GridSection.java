/*
 * Base for grid sections whose variant number picks which child nodes onDestroy tears down before
 * the parent's own destroy.
 */
package app.ui2;

import tech.skot.core.components.SKButton;
import components.BaseItem;
import components.ItemGroup;
import components.NavigationHelper;

public abstract class GridSection extends NavigationHelper {
  public final int variant;

  /**
   * Every create method returns null here, so a subclass must override those its variant destroys,
   * because onDestroy calls onDestroy on each result.
   */
  public ItemGroup createHeaderNode() { return null; }

  public BaseItem createPrimaryNode() { return null; }

  public BaseItem createSecondaryNode() { return null; }

  public BaseItem createSlotNodeOne() { return null; }

  public BaseItem createSlotNodeTwo() { return null; }

  public BaseItem createSlotNodeThree() { return null; }

  public SKButton createFooterNode() { return null; }

  public GridSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Variant 0 destroys header and secondary; 1 destroys primary and the three slots; 2 destroys
    // none; any other value destroys footer.
    switch (variant) {
      case 0:
        this.createHeaderNode().onDestroy();
        this.createSecondaryNode().onDestroy();
        super.onDestroy();
        return;
      case 1:
        this.createPrimaryNode().onDestroy();
        this.createSlotNodeOne().onDestroy();
        this.createSlotNodeTwo().onDestroy();
        this.createSlotNodeThree().onDestroy();
        super.onDestroy();
        return;
      case 2:
        super.onDestroy();
        return;
      default:
        this.createFooterNode().onDestroy();
        super.onDestroy();
        return;
    }
  }
}
