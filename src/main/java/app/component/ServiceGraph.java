/*
 * Builds a producer graph whose two entry points, mainManager and locationRequester, are views
 * over ProcessorProvider and ResultProvider. Every provider shares the memoized CommonModule
 * provider and one production monitor provider. The constructor creates each provider only after
 * its inputs exist: options and config before the session provider, the task provider before the
 * executor provider, and all of those before the processor and result providers. The graph
 * registers itself as the cancellation listener of both views.
 */
package app.component;

import barcode.pipeline.ConfigHolder;
import barcode.pipeline.ConfigProvider;
import barcode.pipeline.ContextHolder;
import barcode.pipeline.ExecutorProvider;
import barcode.pipeline.ModelHolder;
import barcode.pipeline.ModelProvider;
import barcode.pipeline.OptionsHolder;
import barcode.pipeline.OptionsProvider;
import barcode.pipeline.ProcessorProvider;
import barcode.pipeline.ResultProvider;
import barcode.pipeline.SessionProvider;
import barcode.pipeline.TaskHolder;
import barcode.pipeline.TaskProvider;

import common.CommonModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import dagger.producers.Producer;
import dagger.producers.internal.CancellationListener;
import dagger.producers.internal.Producers;

import javax.inject.Provider;

import registry.RegistryModule;

import request.RequestSource;

import result.ResultModule;

public final class ServiceGraph implements CancellationListener {
    /**
     * As a field initializer this runs before the constructor body, so baseProvider is already set
     * when the constructor passes it along.
     */
    public Provider baseProvider = DoubleCheck.provider(CommonModule.INSTANCE);
    public Provider wrappedProvider;
    public SessionProvider requestFactory;
    public Producer locationRequester;
    public ProcessorProvider deviceRegistry;
    public ConfigProvider identityProvider;
    public ModelProvider fetcher;
    public TaskProvider settingsStore;
    public ExecutorProvider tracker;
    public Producer mainManager;
    public ResultProvider locationManager;
    public OptionsProvider stateSource;

    public ServiceGraph(ResultModule resultModule, ConfigHolder configHolder, OptionsHolder optionsHolder,
                        ContextHolder contextHolder, TaskHolder taskHolder, RegistryModule registry,
                        RequestSource requestSource, ModelHolder modelHolder) {

        Provider graphFactory = InstanceFactory.create(this);
        // With SetFactory.empty() the monitor factory collection is empty, so this memoized
        // provider yields the no-op monitor; the InstanceFactory hands the graph itself to the
        // factory's create call.
        this.wrappedProvider = DoubleCheck.provider(new MonitorFactoryProvider(graphFactory, SetFactory.empty()));
        this.stateSource = new OptionsProvider(optionsHolder, baseProvider, wrappedProvider);
        this.identityProvider = new ConfigProvider(configHolder, baseProvider, wrappedProvider);
        this.requestFactory = new SessionProvider(requestSource, baseProvider, wrappedProvider, stateSource, identityProvider);
        this.fetcher = new ModelProvider(modelHolder, baseProvider, wrappedProvider);
        this.settingsStore = new TaskProvider(taskHolder, baseProvider, wrappedProvider);
        this.tracker = new ExecutorProvider(contextHolder, baseProvider, wrappedProvider, stateSource, settingsStore);

        this.deviceRegistry = new ProcessorProvider(registry, baseProvider, wrappedProvider, requestFactory, fetcher, stateSource, tracker, identityProvider);
        // Passing this as the listener routes a cancelled entry-point future to
        // onProducerFutureCancelled.
        this.mainManager = deviceRegistry.newEntryPointView(this);
        this.locationManager = new ResultProvider(resultModule, baseProvider, wrappedProvider, stateSource, identityProvider, tracker);
        this.locationRequester = locationManager.newEntryPointView(this);
    }

    /**
     * A cancelled entry point's future cancels the producers that the entry points wait on.
     */
    @Override
    public void onProducerFutureCancelled(boolean mayInterruptIfRunning) {
        // Both producers are cancelled whichever entry point's future was cancelled.
        Producers.cancel(deviceRegistry, mayInterruptIfRunning);
        Producers.cancel(locationManager, mayInterruptIfRunning);
    }
}
