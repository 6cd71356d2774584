/*
 * Dagger producer that builds a RequestInfo from a Logger2, an SdkConfig and a ConsentResult.
 * collectDependencies joins their futures in that order, and callProducesMethod unpacks them by
 * index. The collected SdkConfig instance supplies the API token, secret and version name. The
 * Logger2 is passed through as the fourth constructor argument.
 */
package barcode.pipeline;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import consent.ConsentResult;
import javax.inject.Provider;
import dagger.producers.monitoring.ProducerToken;
import dagger.producers.internal.AbstractProducesMethodProducer;
import dagger.producers.internal.Producers;
import dagger.producers.Producer;
import request.RequestInfo;
import result.ResultModule;

public final class ResultProvider extends AbstractProducesMethodProducer {
  public final ResultModule owner;
  public final Producer sessionProvider;
  public final Producer optionsProvider;
  public final Producer modelProvider;

  public ResultProvider(
    ResultModule owner, Provider buildExecutor, final Provider observeExecutor,
    Producer sessionProvider, Producer optionsProvider,
    Producer modelProvider) {
    super(observeExecutor, ProducerToken.create(ResultProvider.class), buildExecutor);
    this.owner = owner;
    // Wrapping each upstream producer means cancelling this build leaves their shared futures
    // running.
    this.sessionProvider = Producers.nonCancellationPropagatingViewOf(sessionProvider);
    this.optionsProvider = Producers.nonCancellationPropagatingViewOf(optionsProvider);
    this.modelProvider = Producers.nonCancellationPropagatingViewOf(modelProvider);
  }

  @Override
  public final ListenableFuture callProducesMethod(Object dependencies) {
    List list = (List) dependencies;
    // Indices match the collection order: 0 session Logger2, 1 options SdkConfig, 2 model
    // ConsentResult.
    Logger2 session = (Logger2) list.get(0);
    SdkConfig options = (SdkConfig) list.get(1);
    ConsentResult model = (ConsentResult) list.get(2);
    // The client id is the advertising id read for model; an absent one fails the future. The
    // address is the SDK's base address, the version the app's.
    return Futures.immediateFuture(new RequestInfo(options.apiToken, options.apiSecret,
      String.valueOf(model.consent.get()), session, SdkConfig.baseUri, options.versionName));
  }

  @Override
  public final ListenableFuture collectDependencies() {
    ListenableFuture dependency0 = sessionProvider.get();
    ListenableFuture dependency1 = optionsProvider.get();
    ListenableFuture dependency2 = modelProvider.get();
    // Collects the dependency futures into one future of their results.
    Object[] futures = new ListenableFuture[]{dependency0, dependency1, dependency2};
    Object[] copy = futures.clone();
    ImmutableList list = ImmutableList.copyOf(copy);
    // If any of the three futures fails, the combined future fails and no RequestInfo is built.
    return Futures.allAsList(list);
  }
}
