/*
 * Lifecycle node, constructed with 3, whose delegate is a value chart that each instance creates
 * from the shared session manager when its fields initialize.
 */
package app.dashboard2;

import app.factory.ServicesKt;

import subscription.LifecycleNode;

import tech.skot.core.components.SKComponentVC;

public final class SyncHolder extends LifecycleNode {
   public final ValueChart chart = ServicesKt.sessionManager.createValueChart();

   public SyncHolder() {
      super(3);
   }

   @Override
   public final SKComponentVC getDelegate() {
      return this.chart;
   }
}
