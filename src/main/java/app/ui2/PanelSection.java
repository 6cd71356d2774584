/*
 * Base for panel sections whose variant picks which child nodes onDestroy destroys first; the
 * section's view is whatever createScreen returns.
 */
package app.ui2;

import tech.skot.core.components.SKButton;
import components.BaseItem;
import components.ItemGroup;
import tech.skot.core.components.SKButton;

public abstract class PanelSection extends BaseItem {
  public final int variant;

  /**
   * All create methods return null by default, so a subclass must override each one that its
   * variant's branch calls.
   */
  public SwitchVC createTopNode() { return null; }

  public ItemGroup createBottomNode() { return null; }

  public ItemGroup createLeftNode() { return null; }

  public BaseItem createCenterNode() { return null; }

  public BaseItem createRightNode() { return null; }

  public SKButton createSideNode() { return null; }

  public BaseItem createMiddleNode() { return null; }

  public SKButton createHeaderNode() { return null; }

  public SKButton createTrailingNode() { return null; }

  /** The panel's view, for the panels that give it under this name. */
  public tech.skot.core.components.SKComponentVC createScreen() { return null; }

  @Override
  public tech.skot.core.components.SKComponentVC view() { return createScreen(); }

  public PanelSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Variant 0 and any unlisted value destroy top; 1 destroys bottom, center, side, middle and
    // left in that order; 2 destroys header; 3 destroys center, right and trailing; 4 destroys
    // none.
    switch (variant) {
      case 0:
        this.createTopNode().onDestroy();
        super.onDestroy();
        return;
      case 1:
        this.createBottomNode().onDestroy();
        this.createCenterNode().onDestroy();
        this.createSideNode().onDestroy();
        this.createMiddleNode().onDestroy();
        this.createLeftNode().onDestroy();
        super.onDestroy();
        return;
      case 2:
        this.createHeaderNode().onDestroy();
        super.onDestroy();
        return;
      case 3:
        this.createCenterNode().onDestroy();
        this.createRightNode().onDestroy();
        this.createTrailingNode().onDestroy();
        super.onDestroy();
        return;
      case 4:
        super.onDestroy();
        return;
      default:
        this.createTopNode().onDestroy();
        super.onDestroy();
        return;
    }
  }
}
