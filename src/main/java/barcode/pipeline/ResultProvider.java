package barcode.pipeline;

import java.util.List;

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
import observer.TypeKey;
import production.AbstractProvider;
import production.Providers;
import provider.Provider;
import request.RequestInfo;
import requestmodule.Scope;

/**
 * Builds a RequestInfo from the session, options and model results, in that index order.
 */
public final class ResultProvider extends AbstractProvider {
  public final Scope owner;
  public final Provider sessionProvider;
  public final Provider optionsProvider;
  public final Provider modelProvider;

  public ResultProvider(
    Scope owner, Scheduler buildExecutor, final Scheduler observeExecutor,
    Provider sessionProvider, Provider optionsProvider,
    Provider modelProvider) {
    super(observeExecutor, new TypeKey(ResultProvider.class), buildExecutor);
    this.owner = owner;
    this.sessionProvider = Providers.memoize(sessionProvider);
    this.optionsProvider = Providers.memoize(optionsProvider);
    this.modelProvider = Providers.memoize(modelProvider);
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    // Index 0 is cast to Logger2, index 1 to SdkConfig and index 2 to ConsentResult. These must
    // match the order in provide.
    List list = (List) dependencies;
    Logger2 session = (Logger2) list.get(0);
    SdkConfig options = (SdkConfig) list.get(1);
    ConsentResult model = (ConsentResult) list.get(2);
    // Throws if model.status is null. The status code is stored as its decimal string. The version
    // comes from the static SdkConfig field, not from options.
    return Futures.immediate(new RequestInfo(options.accountId, options.installId,
      String.valueOf(model.status.code()), session, SdkConfig.sdkVersion, options.environment));
  }

  @Override
  public final ListenableFuture provide() {
    ListenableFuture dependency0 = sessionProvider.get();
    ListenableFuture dependency1 = optionsProvider.get();
    ListenableFuture dependency2 = modelProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1, dependency2};
    Object[] copy = futures.clone();
    // Fails if any of the three providers returned a null future.
    Preconditions.checkNoNullElements(copy);
    ArrayImmutableList list = ImmutableList.fromArray(copy.length, copy);
    return new CombiningFuture.OfList<>(list);
  }
}
