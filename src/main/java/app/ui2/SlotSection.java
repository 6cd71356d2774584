/*
 * Base for slot sections whose variant chooses the child nodes destroyed before the parent; view()
 * resolves through getAdapter, which falls back to getContent.
 */
package app.ui2;

import tech.skot.core.components.SKButton;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import tech.skot.core.components.SKList;
import tech.skot.core.components.SKButton;

public abstract class SlotSection extends BaseItem {
  public final int variant;

  /**
   * Each create returns null unless overridden, and a variant's branch calls onDestroy on every
   * result, so that variant's subclass must override those.
   */
  public SKButton createHeaderNode() { return null; }

  public BaseItem createStepNode() { return null; }

  public BaseItem createContentNode() { return null; }

  public SKButton createLeftNode() { return null; }

  public SKButton createRightNode() { return null; }

  public SKList createActionNode() { return null; }

  /** The section's view, for the sections that give it under this name. */
  public SKComponentVC getAdapter() { return getContent(); }

  /**
   * A subclass can supply its view by overriding either getAdapter or this method; both return
   * null by default.
   */
  public SKComponentVC getContent() { return null; }

  @Override
  public SKComponentVC view() { return getAdapter(); }

  public SlotSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Variant 0 destroys step; 2 destroys header; 4 destroys content, left and right; 6 destroys
    // action; 1, 3, 5 and any other value destroy none.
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
