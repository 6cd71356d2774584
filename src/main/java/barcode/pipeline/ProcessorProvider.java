/*
 * Dagger producer that assembles an EventTracker from five upstream values. collectDependencies
 * gathers their futures into one list in a fixed order, and callProducesMethod casts each element
 * by position and passes them to the EventTracker constructor. The options slot is fed by an
 * ExecutorProvider, so the value that producer's task yields must be a ConsentResult or the cast
 * at index 3 fails.
 */
package barcode.pipeline;

import java.util.List;

import analytics2.EventTracker;
import com.google.common.collect.ImmutableList;
import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import consent.ConsentResult;
import javax.inject.Provider;
import bus.EventBus;
import dagger.producers.monitoring.ProducerToken;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.Producer;
import request.RequestHandle;
import registry.RegistryModule;

public final class ProcessorProvider extends AbstractProducesMethodProducer {
  public final RegistryModule owner;
  public final Producer sessionProvider;
  public final Producer modelProvider;
  public final Producer configProvider;
  public final Producer optionsProvider;
  public final Producer taskProvider;

  public ProcessorProvider(
    RegistryModule owner, Provider buildExecutor, Provider observeExecutor,
    Producer sessionProvider, Producer modelProvider,
    Producer configProvider, ExecutorProvider optionsProvider,
    Producer taskProvider) {
    super(observeExecutor, ProducerToken.create(ProcessorProvider.class), buildExecutor);
    this.owner = owner;
    // Each upstream producer is wrapped so that cancelling this build does not cancel futures
    // other consumers share.
    this.sessionProvider = Producers.nonCancellationPropagatingViewOf(sessionProvider);
    this.modelProvider = Producers.nonCancellationPropagatingViewOf(modelProvider);
    this.configProvider = Producers.nonCancellationPropagatingViewOf(configProvider);
    this.optionsProvider = Producers.nonCancellationPropagatingViewOf(optionsProvider);
    this.taskProvider = Producers.nonCancellationPropagatingViewOf(taskProvider);
  }

  @Override
  public final ListenableFuture callProducesMethod(Object dependencies) {
    List list = (List) dependencies;
    // Positions follow collectDependencies: 0 session, 1 model, 2 config, 3 options, 4 task.
    // Reordering either side without the other breaks the casts.
    RequestHandle session = (RequestHandle) list.get(0);
    EventBus model = (EventBus) list.get(1);
    Logger2 config = (Logger2) list.get(2);
    ConsentResult options = (ConsentResult) list.get(3);
    SdkConfig task = (SdkConfig) list.get(4);
    // Arguments go to EventTracker in the order they were collected, and the tracker is wrapped in
    // an already completed future.
    return Futures.immediateFuture(new EventTracker(session, model, config, options, task));
  }

  @Override
  public final ListenableFuture collectDependencies() {
    ListenableFuture dependency0 = sessionProvider.get();
    ListenableFuture dependency1 = modelProvider.get();
    ListenableFuture dependency2 = configProvider.get();
    ListenableFuture dependency3 = optionsProvider.get();
    ListenableFuture dependency4 = taskProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1, dependency2, dependency3, dependency4};
    Object[] copy = futures.clone();
    ImmutableList list = ImmutableList.copyOf(copy);
    // allAsList fails the whole list if any of the five futures fails, and otherwise keeps their
    // input order.
    return Futures.allAsList(list);
  }
}
