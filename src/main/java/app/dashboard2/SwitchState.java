/*
 * List item that wraps a switch view created by the shared session manager. When enabled is true
 * it gets the cache store's enabled state, otherwise its disabled state. That view is the item's
 * delegate, and onCleared adds nothing beyond the superclass.
 */
package app.dashboard2;

import components.BaseItem;
import tech.skot.core.components.SKComponentVC;

import app.factory.ServicesKt;

public final class SwitchState extends BaseItem {
   public final SwitchStateB state;

   public SwitchState(boolean enabled) {
      this.state = ServicesKt.sessionManager.createSwitchState(enabled ? ServicesKt.cacheStore.getEnabledState() : ServicesKt.cacheStore.getDisabledState());
   }

   @Override
   public final SKComponentVC getDelegate() {
      return this.state;
   }

   @Override
   public final void onCleared() {
      super.onCleared();
   }
}
