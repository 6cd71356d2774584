package barcode.pipeline;

import concurrent.Futures;
import concurrent.ListenableFuture;
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;

public final class OptionsProvider extends AbstractProvider {
  public final OptionsHolder holder;

  public OptionsProvider(
    OptionsHolder holder, Scheduler buildExecutor, Scheduler observeExecutor) {
    super(observeExecutor, new TypeKey(OptionsProvider.class), buildExecutor);
    this.holder = holder;
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    return Futures.immediate(holder.options);
  }

  /**
   * Has no dependencies, so it returns a completed null future. Build ignores its argument and
   * returns the held options.
   */
  @Override
  public final ListenableFuture provide() {
    return Futures.immediate(null);
  }
}
