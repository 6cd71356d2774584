package app.component;

import barcode.pipeline.ConfigHolder;
import barcode.pipeline.ConfigProvider;
import barcode.pipeline.ContextHolder;
import barcode.pipeline.ExecutorProvider;
import barcode.pipeline.ModelHolder;
import barcode.pipeline.ModelProvider;
import barcode.pipeline.OptionsHolder;
import barcode.pipeline.ProcessorProvider;
import barcode.pipeline.RequestBuilderHelper;
import barcode.pipeline.ResultProvider;
import barcode.pipeline.SessionProvider;
import barcode.pipeline.TaskHolder;
import barcode.pipeline.TaskProvider;

import common.CommonModule;

import provider.Provider2;

import registry.RegistryModule;

import request.RequestSource;

import result.ResultModule;

/**
 * Field initializers run before the constructor body, so baseProvider exists before any provider
 * below takes it.
 */
public final class ServiceGraph {
    public an.a_2 baseProvider = wh.a_2.a(CommonModule.INSTANCE);
    public an.a_2 wrappedProvider;
    public SessionProvider requestFactory;
    public Provider2 locationRequester;
    public ProcessorProvider deviceRegistry;
    public ConfigProvider identityProvider;
    public ModelProvider fetcher;
    public TaskProvider settingsStore;
    public ExecutorProvider tracker;
    public Provider2 mainManager;
    public ResultProvider locationManager;
    public RequestBuilderHelper stateSource;

    public ServiceGraph(ResultModule resultModule, ConfigHolder configHolder, OptionsHolder optionsHolder,
                        ContextHolder contextHolder, TaskHolder taskHolder, RegistryModule registry,
                        RequestSource requestSource, ModelHolder modelHolder) {

        // Captures this before construction finishes; fields assigned later are still null until
        // their line runs.
        wh.c_2 graphFactory = new wh.c_2<>(this);
        // Every provider below takes wrappedProvider, so it must be built first.
        this.wrappedProvider = wh.a_2.a(new MonitorFactoryProvider(graphFactory, wh.d_2.a));
        this.stateSource = new RequestBuilderHelper(optionsHolder, baseProvider, wrappedProvider);
        this.identityProvider = new ConfigProvider(configHolder, baseProvider, wrappedProvider);
        // Needs both stateSource and identityProvider, so it comes after them.
        this.requestFactory = new SessionProvider(requestSource, baseProvider, wrappedProvider, stateSource, identityProvider);
        this.fetcher = new ModelProvider(modelHolder, baseProvider, wrappedProvider);
        this.settingsStore = new TaskProvider(taskHolder, baseProvider, wrappedProvider);
        // Takes stateSource and settingsStore, so both must already exist.
        this.tracker = new ExecutorProvider(contextHolder, baseProvider, wrappedProvider, stateSource, settingsStore);

        // Takes requestFactory, fetcher, stateSource, tracker and identityProvider, so it must
        // follow all of them.
        this.deviceRegistry = new ProcessorProvider(registry, baseProvider, wrappedProvider, requestFactory, fetcher, stateSource, tracker, identityProvider);
        // Called with the graph before locationManager and locationRequester are set.
        this.mainManager = deviceRegistry.create(this);
        this.locationManager = new ResultProvider(resultModule, baseProvider, wrappedProvider, stateSource, identityProvider, tracker);
        // Set last; nothing earlier in the constructor can read it.
        this.locationRequester = locationManager.create(this);
    }
}
