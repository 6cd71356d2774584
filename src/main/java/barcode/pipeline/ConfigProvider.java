package barcode.pipeline;

import concurrent.Futures;
import concurrent.ListenableFuture;
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;

public final class ConfigProvider extends AbstractProvider {
  public final ConfigHolder holder;

  public ConfigProvider(ConfigHolder holder, Scheduler buildExecutor, Scheduler observeExecutor) {
    super(observeExecutor, new TypeKey(ConfigProvider.class), buildExecutor);
    this.holder = holder;
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    return Futures.immediate(holder.config);
  }

  /**
   * Has no dependencies, so it returns a completed null future. Build ignores its argument and
   * returns the held config.
   */
  @Override
  public final ListenableFuture provide() {
    return Futures.immediate(null);
  }
}
