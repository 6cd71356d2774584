/*
 * Dagger producer that runs an AdvertisingIdTask once per build. collectDependencies waits for the
 * Logger2 and ConsentMonitor producers. callProducesMethod then unpacks them by position, submits
 * the task with the held Context and returns the task's future. The index each value is read from
 * must match its slot in the array built in collectDependencies.
 */
package barcode.pipeline;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.common.collect.ImmutableList;
import com.rallarex.basemanager.Logger2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import consent.AdvertisingIdTask;
import consent.ConsentMonitor;
import javax.inject.Provider;
import dagger.producers.monitoring.ProducerToken;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.Producer;

public final class ExecutorProvider extends AbstractProducesMethodProducer {
  public final ContextHolder owner;
  public final Producer optionsProvider;
  public final Producer taskProvider;

  public ExecutorProvider(
    ContextHolder owner, Provider buildExecutor, Provider observeExecutor,
    Producer optionsProvider, TaskProvider taskProvider) {
    super(observeExecutor, ProducerToken.create(ExecutorProvider.class), buildExecutor);
    this.owner = owner;
    // The non-cancelling views keep a cancelled build from cancelling upstream futures that other
    // producers may still await.
    this.optionsProvider = Producers.nonCancellationPropagatingViewOf(optionsProvider);
    this.taskProvider = Producers.nonCancellationPropagatingViewOf(taskProvider);
  }

  @Override
  public final ListenableFuture callProducesMethod(Object dependencies) {
    // Index 0 is the options producer's Logger2 and index 1 the task producer's ConsentMonitor, in
    // the order collectDependencies lists them.
    List list = (List) dependencies;
    Logger2 options = (Logger2) list.get(0);
    ConsentMonitor task = (ConsentMonitor) list.get(1);
    // Runs the task on a new single-thread executor, adapted to a listening executor.
    ExecutorService service = Executors.newSingleThreadExecutor();
    // Each build makes a new executor. The returned future completes when the task finishes, not
    // when build returns.
    ListenableFuture future = MoreExecutors.listeningDecorator(service)
      .submit(new AdvertisingIdTask(owner.context, options, task));
    // Shutting down right after submit still lets the queued task run to the end and then lets the
    // lone thread exit, so no idle executor is left behind by a build.
    service.shutdown();
    return future;
  }

  @Override
  public final ListenableFuture collectDependencies() {
    ListenableFuture dependency0 = optionsProvider.get();
    ListenableFuture dependency1 = taskProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1};
    Object[] copy = futures.clone();
    ImmutableList list = ImmutableList.copyOf(copy);
    // allAsList keeps input order and fails if either dependency fails.
    return Futures.allAsList(list);
  }
}
