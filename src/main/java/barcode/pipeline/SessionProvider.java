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
import executor.Scheduler;
import observer.TypeKey;
import production.AbstractProvider;
import production.Providers;
import provider.Provider;
import request.RequestHandle;
import sessionmodule.Owner;

/**
 * Builds a RequestHandle from the results of two dependency providers.
 */
public final class SessionProvider extends AbstractProvider {
  public final Owner owner;
  public final Provider dataProvider;
  public final Provider stateProvider;

  public SessionProvider(
    Owner owner, Scheduler buildExecutor, Scheduler observeExecutor,
    Provider dataProvider, ConfigProvider stateProvider) {
    super(observeExecutor, new TypeKey(SessionProvider.class), buildExecutor);
    this.owner = owner;
    this.dataProvider = Providers.memoize(dataProvider);
    this.stateProvider = Providers.memoize(stateProvider);
  }

  @Override
  public final ListenableFuture build(Object dependencies) {
    // Results arrive in the order provide lists the futures: index 0 from dataProvider, index 1
    // from stateProvider. Reordering either side makes these casts throw ClassCastException.
    List list = (List) dependencies;
    Logger2 options = (Logger2) list.get(0);
    SdkConfig config = (SdkConfig) list.get(1);
    return Futures.immediate(new RequestHandle(options, config));
  }

  @Override
  public final ListenableFuture provide() {
    ListenableFuture dependency0 = dataProvider.get();
    ListenableFuture dependency1 = stateProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1};
    Object[] copy = futures.clone();
    // Fails if either provider returned a null future, before anything is combined.
    Preconditions.checkNoNullElements(copy);
    ArrayImmutableList list = ImmutableList.fromArray(copy.length, copy);
    return new CombiningFuture.OfList<>(list);
  }
}
