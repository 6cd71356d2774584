/*
 * Dagger producer that yields the SdkConfig held by a ConfigHolder. It has no dependencies, so
 * collectDependencies completes at once with null and callProducesMethod ignores its argument.
 */
package barcode.pipeline;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import javax.inject.Provider;
import dagger.producers.monitoring.ProducerToken;
import dagger.producers.internal.AbstractProducesMethodProducer;

public final class ConfigProvider extends AbstractProducesMethodProducer {
  public final ConfigHolder holder;

  public ConfigProvider(ConfigHolder holder, Provider buildExecutor, Provider observeExecutor) {
    super(observeExecutor, ProducerToken.create(ConfigProvider.class), buildExecutor);
    this.holder = holder;
  }

  @Override
  public final ListenableFuture callProducesMethod(Object dependencies) {
    // Every build returns the same instance, already completed; a null config gives a future of
    // null.
    return Futures.immediateFuture(holder.config);
  }

  @Override
  public final ListenableFuture collectDependencies() {
    return Futures.immediateFuture(null);
  }
}
