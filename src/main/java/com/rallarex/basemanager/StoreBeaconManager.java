package com.rallarex.basemanager;

import android.app.Application;

import app.analytics2.AnalyticsConfig;
import app.analytics2.AnalyticsConfigProvider;
import app.analytics2.AppContextModule;
import app.component.ManagerComponent;
import app.component.ServiceGraph;
import app.core.CategoryInfoMapper;
import app.core.ExtraIdsLoader;
import app.core.SerialDescriptors;
import app.parcel2.TimeHolder;
import barcode.pipeline.ConfigHolder;
import barcode.pipeline.ContextHolder;
import barcode.pipeline.ModelHolder;
import barcode.pipeline.OptionsHolder;
import barcode.pipeline.TaskHolder;
import bluetooth.BluetoothPowerCycler;
import bus.EventBus;
import common.CommonModule;
import consent.ConsentMonitor;
import params.SdkParamsRequest;
import registry.RegistryModule;
import request.RequestHandle;
import request.RequestSource;
import result.ResultModule;

/**
 * The store-beacon SDK as the app starts it: its manager component gives the configuration,
 * logger, event bus and consent monitor; its service graph reads the advertising id once and
 * from it produces the event tracker and the client history request that BaseManager waits on.
 */
public final class StoreBeaconManager extends BaseManager {

    public StoreBeaconManager(Application app, String secret, String appToken, ManagerListener listener) {
        super(app, secret, appToken, listener);
        ManagerComponent component = new ManagerComponent(new AnalyticsConfig(secret, appToken), new AppContextModule(app),
                SerialDescriptors.INSTANCE, ExtraIdsLoader.INSTANCE, CategoryInfoMapper.INSTANCE, CommonModule.INSTANCE, new TimeHolder());
        SdkConfig sdkConfig = (SdkConfig) new AnalyticsConfigProvider(component.managerFactory, component.factoryHolder).get();
        setConfig(sdkConfig);
        final Logger2 logger = component.createBaseManager();
        setLogger(logger);
        setDebug(mProdDebug);
        EventBus bus = (EventBus) component.idProvider.get();
        bus.register(this);
        setEventBus(bus);
        setPrivacyManager((ConsentMonitor) component.workerProvider.get());
        setSdkParametersManager(new SdkParamsRequest(new RequestHandle(sdkConfig, logger), logger));

        ServiceGraph graph = new ServiceGraph(new ResultModule(), new ConfigHolder(sdkConfig), new OptionsHolder(logger),
                new ContextHolder(app), new TaskHolder(mPrivacyManager), new RegistryModule(), new RequestSource(), new ModelHolder(bus));
        mAnalyticsManagerFuture = graph.mainManager.get();
        mHistoryClientFuture = graph.locationRequester.get();

        BluetoothPowerCycler.instance = new BluetoothPowerCycler();
        BluetoothPowerCycler.instance.initAdapter(app);
        mInstance = this;
    }
}
