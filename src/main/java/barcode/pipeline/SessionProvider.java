/*
 * Dagger producer that pairs a Logger2 with the SdkConfig from a ConfigProvider into a
 * RequestHandle once both upstream futures complete. The dependency list's order fixes which index
 * each cast reads.
 */
package barcode.pipeline;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import javax.inject.Provider;
import dagger.producers.monitoring.ProducerToken;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.Producer;
import request.RequestHandle;
import request.RequestSource;

public final class SessionProvider extends AbstractProducesMethodProducer {
  public final RequestSource owner;
  public final Producer dataProvider;
  public final Producer stateProvider;

  public SessionProvider(
    RequestSource owner, Provider buildExecutor, Provider observeExecutor,
    Producer dataProvider, ConfigProvider stateProvider) {
    super(observeExecutor, ProducerToken.create(SessionProvider.class), buildExecutor);
    this.owner = owner;
    this.dataProvider = Producers.nonCancellationPropagatingViewOf(dataProvider);
    // Non-cancelling views stop a cancelled build from cancelling the upstream futures.
    this.stateProvider = Producers.nonCancellationPropagatingViewOf(stateProvider);
  }

  @Override
  public final ListenableFuture callProducesMethod(Object dependencies) {
    List list = (List) dependencies;
    // Index 0 comes from dataProvider and index 1 from stateProvider, matching
    // collectDependencies.
    Logger2 options = (Logger2) list.get(0);
    SdkConfig config = (SdkConfig) list.get(1);
    // RequestHandle takes the config first and the logger second, the reverse of the order they
    // were collected in.
    return Futures.immediateFuture(new RequestHandle(config, options));
  }

  @Override
  public final ListenableFuture collectDependencies() {
    ListenableFuture dependency0 = dataProvider.get();
    ListenableFuture dependency1 = stateProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1};
    Object[] copy = futures.clone();
    ImmutableList list = ImmutableList.copyOf(copy);
    // allAsList keeps this order and fails if either input fails.
    return Futures.allAsList(list);
  }
}
