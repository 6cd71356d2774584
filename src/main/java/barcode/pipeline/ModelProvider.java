package barcode.pipeline;

import concurrent.Futures;
import concurrent.ListenableFuture;
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;

public final class ModelProvider extends AbstractProvider {
  public final ModelHolder holder;

  public ModelProvider(ModelHolder holder, Scheduler buildExecutor, Scheduler observeExecutor) {
    super(observeExecutor, new TypeKey(ModelProvider.class), buildExecutor);
    this.holder = holder;
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    return Futures.immediate(holder.model);
  }

  /**
   * Has no dependencies, so it returns a completed null future. Build ignores its argument and
   * returns the held model.
   */
  @Override
  public final ListenableFuture provide() {
    return Futures.immediate(null);
  }
}
