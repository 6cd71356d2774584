/*
 * Base for hero sections whose variant number decides, in onDestroy, which child nodes are
 * destroyed first; every branch then finishes with the parent's destroy.
 */
package app.ui2;

import app.cardoptions.TwoCbCardsItem;
import app.offers.ui.CategoryItem;
import components.BaseItem;
import components.ItemGroup;

/**
 * Child nodes are fetched through the create methods at destroy time (each variant's subclass
 * overrides those of its variant); whatever they return is what gets destroyed.
 */
public abstract class HeroSection extends components.DeletableItem {
  public final int variant;

  public CategoryItem createHeroImageNode() { return null; }

  public CategoryItem createMenuNode() { return null; }

  public CategoryItem createDetailsNode() { return null; }

  public BaseItem createTitleNode() { return null; }

  public ItemGroup createSubtitleNode() { return null; }

  public ItemGroup createFooterNode() { return null; }

  public TwoCbCardsItem createActionNode() { return null; }

  public BaseItem createBodyNode() { return null; }

  /**
   * The variant is fixed at construction, so a section's destroy path never changes;
   * ButtonBarSection passes 0.
   */
  public HeroSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Variants 0, 2, 6 and any unlisted value destroy no child; 1 destroys subtitle then footer; 3
    // and 8 destroy title; 4 destroys hero image, menu and details; 5 destroys body; 7 destroys
    // action.
    switch (variant) {
      case 0:
        super.onDestroy();
        return;
      case 1:
        this.createSubtitleNode().onDestroy();
        this.createFooterNode().onDestroy();
        super.onDestroy();
        return;
      case 2:
        super.onDestroy();
        return;
      case 3:
        this.createTitleNode().onDestroy();
        super.onDestroy();
        return;
      case 4:
        this.createHeroImageNode().onDestroy();
        this.createMenuNode().onDestroy();
        this.createDetailsNode().onDestroy();
        super.onDestroy();
        return;
      case 5:
        this.createBodyNode().onDestroy();
        super.onDestroy();
        return;
      case 6:
        super.onDestroy();
        return;
      case 7:
        this.createActionNode().onDestroy();
        super.onDestroy();
        return;
      case 8:
        this.createTitleNode().onDestroy();
        super.onDestroy();
        return;
      default:
        super.onDestroy();
        return;
    }
  }
}
