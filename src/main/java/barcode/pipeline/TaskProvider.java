package barcode.pipeline;

import concurrent.Futures;
import concurrent.ListenableFuture;
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;

public final class TaskProvider extends AbstractProvider {
  public final TaskHolder holder;

  public TaskProvider(
    TaskHolder holder, Scheduler buildExecutor, Scheduler observeExecutor) {
    super(observeExecutor, new TypeKey(TaskProvider.class), buildExecutor);
    this.holder = holder;
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    return Futures.immediate(holder.task);
  }

  /**
   * Has no dependencies, so it returns a completed null future. Build ignores its argument and
   * returns the held task.
   */
  @Override
  public final ListenableFuture provide() {
    return Futures.immediate(null);
  }
}
