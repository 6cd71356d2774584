/*
 * Wraps one service item in an item group and exposes a selectable-item delegate built from the
 * group's view, the loading flags and the action callback. Release frees the group before the
 * holder itself.
 */
package card.flow;

import app.factory.ServicesKt;

import components.BaseItem;
import components.ItemGroup;
import tech.skot.core.components.SKComponentVC;

import app.screens.markers.ServiceItem;

public final class ComposedHolder extends BaseItem {
  public final ItemGroup subject;
  public final ComposedStream output;
  public ComposedHolder(ServiceItem customerMessage, boolean isLoading, Boolean progress, kotlin.jvm.functions.Function0<kotlin.Unit> onAction) {
    // The group is created empty and its view is handed to the delegate; only after that is the
    // group filled with the single customer message.
    subject = new ItemGroup(kotlin.collections.CollectionsKt.<BaseItem>emptyList());
    output = ServicesKt.sessionManager.createSelectableItemDelegate(subject.getView(), isLoading, onAction, progress);
    subject.setItems(kotlin.collections.CollectionsKt.<BaseItem>listOf(customerMessage));
  }

  @Override
  public void release() {
    subject.release();
    super.release();
  }

  @Override
  public SKComponentVC getDelegate() {
    return output;
  }
}
