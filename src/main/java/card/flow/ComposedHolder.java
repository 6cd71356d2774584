package card.flow;

import app.factory.ServicesKt;

import items.BaseItem;
import items.CompositeItem;
import items.ItemDelegate;

import app.screens.markers.ServiceItem;

public final class ComposedHolder extends BaseItem {
  public final CompositeItem subject;
  public final ComposedStream output;
  public ComposedHolder(ServiceItem customerMessage, boolean isLoading, Boolean progress, kotlin.jvm.functions.Function0<kotlin.Unit> onAction) {
    subject = new CompositeItem(cn.j_2.f(new BaseItem[0]));
    // The delegate is built while subject is still empty; customerMessage is set only afterwards.
    output = ServicesKt.sessionManager.createComposed(subject.items, isLoading, onAction, progress);
    subject.setItems(aa.l2_2.e(customerMessage));
  }

  @Override
  public void release() {
    // The composite's items are released before the base item.
    subject.release();
    super.release();
  }

  @Override
  public ItemDelegate getDelegate() {
    return output;
  }
}
