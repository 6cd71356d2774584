/*
 * Base for layout sections. The variant chooses the child nodes torn down on destroy, and the view
 * comes from getDelegate when that is a component view.
 */
package app.ui2;

import app.sponsorship.SponsorshipOfferSummary;
import tech.skot.core.components.SKButton;
import components.BaseItem;
import tech.skot.core.components.SKButton;

public abstract class LayoutSection extends app.screens.BaseItem {
  public final int variant;

  /**
   * Each create returns null unless overridden, and only the default branch of onDestroy calls
   * them.
   */
  public SKButton createHeaderNode() { return null; }

  public ActionButton createBodyNode() { return null; }

  public SKButton createFooterNode() { return null; }

  public SponsorshipOfferSummary createFabNode() { return null; }

  /** The section's view, for the subclasses that give it under this name. */
  public Object getDelegate() { return null; }

  @Override
  public tech.skot.core.components.SKComponentVC viewProxy() {
    // Any delegate that is not an SKComponentVC, null included, yields null.
    Object delegate = getDelegate();
    return delegate instanceof tech.skot.core.components.SKComponentVC ? (tech.skot.core.components.SKComponentVC) delegate : null;
  }

  public LayoutSection(int variant) {
    super();
    this.variant = variant;
  }

  /** The subclasses that give no variant: 0, which, like 1 to 3, destroys no node of its own. */
  public LayoutSection() {
    this(0);
  }

  @Override
  public final void onDestroy() {
    // Variants 0 to 3 go straight to the parent's destroy; any other value first destroys header,
    // body, footer and fab, in that order.
    switch (variant) {
      case 0:
        super.onDestroy();
        return;
      case 1:
        super.onDestroy();
        return;
      case 2:
        super.onDestroy();
        return;
      case 3:
        super.onDestroy();
        return;
      default:
        this.createHeaderNode().onDestroy();
        this.createBodyNode().onDestroy();
        this.createFooterNode().onDestroy();
        this.createFabNode().onDestroy();
        super.onDestroy();
        return;
    }
  }
}
