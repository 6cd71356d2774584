package barcode.pipeline;

import java.util.List;

import analytics2.EventTracker;
import app.support.Preconditions;
import collections.ArrayImmutableList;
import collections.ImmutableList;
import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;
import concurrent.CombiningFuture;
import concurrent.Futures;
import concurrent.ListenableFuture;
import consent.ConsentResult;
import executor.Scheduler;
import model.Model;
import observer.TypeKey;
import production.AbstractProvider;
import production.Providers;
import provider.Provider;
import request.RequestHandle;
import trackermodule.Component;

/**
 * Builds an EventTracker from the results of five dependency providers.
 */
public final class ProcessorProvider extends AbstractProvider {
  public final Component owner;
  public final Provider sessionProvider;
  public final Provider modelProvider;
  public final Provider configProvider;
  public final Provider optionsProvider;
  public final Provider taskProvider;

  public ProcessorProvider(
    Component owner, Scheduler buildExecutor, Scheduler observeExecutor,
    Provider sessionProvider, Provider modelProvider,
    Provider configProvider, ExecutorProvider optionsProvider,
    Provider taskProvider) {
    super(observeExecutor, new TypeKey(ProcessorProvider.class), buildExecutor);
    this.owner = owner;
    this.sessionProvider = Providers.memoize(sessionProvider);
    this.modelProvider = Providers.memoize(modelProvider);
    this.configProvider = Providers.memoize(configProvider);
    this.optionsProvider = Providers.memoize(optionsProvider);
    this.taskProvider = Providers.memoize(taskProvider);
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    // Index i holds the result of future i in provide: session, model, config, options, task. The
    // config result is cast to Logger2, options to ConsentResult and task to SdkConfig. These
    // casts, not the field names, fix what each provider must produce.
    List list = (List) dependencies;
    RequestHandle session = (RequestHandle) list.get(0);
    Model model = (Model) list.get(1);
    Logger2 config = (Logger2) list.get(2);
    ConsentResult options = (ConsentResult) list.get(3);
    SdkConfig task = (SdkConfig) list.get(4);
    return Futures.immediate(new EventTracker(session, model, config, options, task));
  }

  @Override
  public final ListenableFuture provide() {
    ListenableFuture dependency0 = sessionProvider.get();
    ListenableFuture dependency1 = modelProvider.get();
    ListenableFuture dependency2 = configProvider.get();
    ListenableFuture dependency3 = optionsProvider.get();
    ListenableFuture dependency4 = taskProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1, dependency2, dependency3, dependency4};
    Object[] copy = futures.clone();
    // Fails if any of the five providers returned a null future.
    Preconditions.checkNoNullElements(copy);
    ArrayImmutableList list = ImmutableList.fromArray(copy.length, copy);
    return new CombiningFuture.OfList<>(list);
  }
}
