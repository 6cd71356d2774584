/*
 * Item that places a data list, fed by an id getter and a name getter, under a title view made by
 * the session manager.
 */
package app.ui2;

import app.factory.ServicesKt;
import app.shoppinglist.CategoryLookup.CategoryIdGetter;
import app.shoppinglist.CategoryLookup.CategoryNameGetter;
import components.BaseItem;
import tech.skot.core.components.SKComponentVC;
import widgets.DataList;

public final class ScrollableSection<D> extends BaseItem {
  public final DataList<D> listNode;
  public final TitleView sectionNode;

  @Override
  public final void onDestroy() {
    // The list is destroyed before the parent, and the title view gets no destroy call here.
    this.listNode.onDestroy();
    super.onDestroy();
  }

  @Override
  public final SKComponentVC getView() {
    return (SKComponentVC) this.sectionNode;
  }

  public ScrollableSection(String screenId, CategoryIdGetter<D> productDetailStore,
                           CategoryNameGetter<D> decathlonService) {
    super();
    DataList<D> list = new DataList<>(productDetailStore,
                                      decathlonService,
                                      null,
                                      null);
    this.listNode = list;
    // The list is built first because its view goes into the title view, together with screenId.
    this.sectionNode = ServicesKt.sessionManager.createTitleView(this.listNode.getView(), screenId, false);
  }
}
