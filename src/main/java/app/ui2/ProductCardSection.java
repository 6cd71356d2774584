package app.ui2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.factory.ServicesKt;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import components.ItemGroup;
import tech.skot.core.components.SKLoader;
import tech.skot.core.components.SKComponent;
import functions.ZeroArgFunction;
import design.ColorTier;
import kotlin.Unit;
import subscription.LifecycleNode;

/**
 * Product card node. The constructor keeps the texts and the expanded flag, makes an empty body
 * group and a loader, and asks the session manager for the card view. That view is built from
 * their two views plus the caller's content, callbacks, color and term counter. The body is later
 * read through getChildren and getChildB, the loader through getNavigationState, and the card view
 * through getView.
 */
public final class ProductCardSection extends LifecycleNode {
  /**
   * Companion is an empty holder with no members.
   */
  public static final ProductCardSection.Companion Companion = new ProductCardSection.Companion();
  public final String title;
  public final String subtitle;
  public final String footer;
  public final boolean isExpanded;
  public final ItemGroup bodyNode;
  public final SKLoader footerNode;
  public final CouponItem contentState;

  public ProductCardSection(ChipSection.ChipStyle delegate,
                            String screenId,
                            String category,
                            String subCategory,
                            boolean isEnabled,
                            List content,
                            ChipSection.Chip onContentChange,
                            ChipSection.Chip onAbandon,
                            ChipSection.Chip onGoBack,
                            float termCounterMinutes,
                            ColorTier contentColor,
                            ZeroArgFunction<Unit> onViewTerms) {

    super(2);
    // Parameter names and field names differ: screenId is kept as title, category as subtitle,
    // subCategory as footer and isEnabled as isExpanded.
    this.title = screenId;
    this.subtitle = category;
    this.footer = subCategory;
    this.isExpanded = isEnabled;
    // The body and the loader must exist before the card view is made, since their views are its
    // first two arguments.
    this.bodyNode = new ItemGroup(CollectionsKt.listOf(new BaseItem[0]));
    this.footerNode = new SKLoader();
    // Of the kept texts only screenId reaches the view; onViewTerms goes in wrapped by
    // OptionalActionWrapper, and onContentChange goes last.
    this.contentState = ServicesKt.sessionManager.createProductCardView(this.bodyNode.getView(),
                                                                        this.footerNode.getView(),
                                                                        contentColor,
                                                                        screenId,
                                                                        content,
                                                                        delegate,
                                                                        onAbandon,
                                                                        onGoBack,
                                                                        termCounterMinutes,
                                                                        new OptionalActionWrapper(onViewTerms),
                                                                        onContentChange);
  }

  public ProductCardSection() {
    super(0);
    throw null;
  }

  /** The body group, as the offers pages fill it. */
  public final ItemGroup getChildren() {
    return this.bodyNode;
  }

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.contentState;
  }

  @Override
  public final SKLoader getNavigationState() {
    return (SKLoader) this.footerNode;
  }

  @Override
  public final SKComponent<SKComponentVC> getChildB() {
    // Returns the same object as getChildren, typed as a component.
    return (SKComponent) this.bodyNode;
  }

  @Override
  public final Object getTag() {
    // The tag is the category string kept as subtitle.
    return this.subtitle;
  }

  public static final class Companion {}
}
