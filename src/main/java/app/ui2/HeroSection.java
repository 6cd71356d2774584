package app.ui2;

import app.cardoptions.TwoCbCardsItem;
import app.offers.ui.CategoryItem;
import components.BaseItem;
import components.ItemGroup;

/**
 * Child nodes are fetched through the abstract create methods at destroy time; whatever they
 * return is what gets destroyed.
 */
public abstract class HeroSection extends BaseItem {
  public final int variant;

  public abstract CategoryItem createHeroImageNode();

  public abstract CategoryItem createMenuNode();

  public abstract CategoryItem createDetailsNode();

  public abstract BaseItem createTitleNode();

  public abstract ItemGroup createSubtitleNode();

  public abstract ItemGroup createFooterNode();

  public abstract TwoCbCardsItem createActionNode();

  public abstract BaseItem createBodyNode();

  public HeroSection(int variant) {
    super();
    this.variant = variant;
  }

  @Override
  public final void onDestroy() {
    // Variants 1, 3, 4, 5, 7 and 8 destroy their nodes before super; 3 and 8 both destroy the
    // title node; others only call super.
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
