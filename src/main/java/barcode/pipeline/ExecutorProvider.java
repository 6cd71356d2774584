package barcode.pipeline;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.support.Preconditions;
import collections.ArrayImmutableList;
import collections.ImmutableList;
import com.rallarex.basemanager.Logger2;
import concurrent.CombiningFuture;
import concurrent.ListenableFuture;
import concurrent.ListeningExecutorDecorator;
import concurrent.ListeningExecutorService;
import concurrent.ListeningScheduledExecutorDecorator;
import consent.AdvertisingIdTask;
import consent.ConsentMonitor;
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;
import production.Providers;
import provider.Provider;

/**
 * Produces the result of an AdvertisingIdTask run on its own thread, built from the options and
 * task results.
 */
public final class ExecutorProvider extends AbstractProvider {
  public final ContextHolder owner;
  public final Provider optionsProvider;
  public final Provider taskProvider;

  public ExecutorProvider(
    ContextHolder owner, Scheduler buildExecutor, Scheduler observeExecutor,
    Provider optionsProvider, TaskProvider taskProvider) {
    super(observeExecutor, new TypeKey(ExecutorProvider.class), buildExecutor);
    this.owner = owner;
    this.optionsProvider = Providers.memoize(optionsProvider);
    this.taskProvider = Providers.memoize(taskProvider);
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    // Index 0 is the optionsProvider result and index 1 the taskProvider result, matching the
    // order in provide.
    List list = (List) dependencies;
    Logger2 options = (Logger2) list.get(0);
    ConsentMonitor task = (ConsentMonitor) list.get(1);
    // Runs the task on a new single-thread executor, adapted to a listening executor.
    ExecutorService service = Executors.newSingleThreadExecutor();
    // The JDK single-thread executor is neither listening nor scheduled, so only the plain
    // decorator branch is taken. Each build makes a new executor. The returned future completes
    // when the task finishes, not when build returns.
    return (service instanceof ListeningExecutorService ? (ListeningExecutorService) service
      : service instanceof ScheduledExecutorService
        ? new ListeningScheduledExecutorDecorator((ScheduledExecutorService) service)
        : new ListeningExecutorDecorator(service))
      .submit(new AdvertisingIdTask(owner.context, options, task));
  }

  @Override
  public final ListenableFuture provide() {
    ListenableFuture dependency0 = optionsProvider.get();
    ListenableFuture dependency1 = taskProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1};
    Object[] copy = futures.clone();
    // Fails if either provider returned a null future.
    Preconditions.checkNoNullElements(copy);
    ArrayImmutableList list = ImmutableList.fromArray(copy.length, copy);
    return new CombiningFuture.OfList<>(list);
  }
}
