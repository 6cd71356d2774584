package com.rallarex.basemanager;

import android.app.Application;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

import analytics2.EventTracker;
import app.analytics2.AnalyticsConfig;
import app.analytics2.AnalyticsConfigProvider;
import app.analytics2.AppContextModule;
import app.analytics2.ApplicationContextProvider;
import bluetooth.BluetoothPowerCycler;
import bus.EventBus;
import consent.AdvertisingIdTask;
import consent.ConsentMonitor;
import consent.ConsentResult;
import params.SdkParamsRequest;
import request.RequestHandle;
import request.RequestInfo;

/**
 * The store-beacon SDK as the app starts it: builds the configuration, logger, event bus and
 * consent monitor, reads the advertising id once, and from it the event tracker and the client
 * history request that BaseManager waits on.
 */
public final class StoreBeaconManager extends BaseManager {

    public StoreBeaconManager(Application app, String secret, String appToken, ManagerListener listener) {
        super(app, secret, appToken, listener);
        SdkConfig sdkConfig = (SdkConfig) new AnalyticsConfigProvider(new AnalyticsConfig(secret, appToken),
                new ApplicationContextProvider(new AppContextModule(app))).get();
        setConfig(sdkConfig);
        final Logger2 logger = new Logger2(sdkConfig.apiKey);
        setLogger(logger);
        setDebug(mProdDebug);
        EventBus bus = new EventBus();
        bus.register(this);
        setEventBus(bus);
        setPrivacyManager(new ConsentMonitor(app, logger, bus));
        final RequestHandle api = new RequestHandle(sdkConfig, logger);
        setSdkParametersManager(new SdkParamsRequest(api, logger));

        ListeningExecutorService idReader = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        ListenableFuture<ConsentResult> identity = (ListenableFuture) idReader.submit(new AdvertisingIdTask(app, logger, mPrivacyManager));
        mAnalyticsManagerFuture = Futures.transform(identity, result -> new EventTracker(api, result), MoreExecutors.directExecutor());
        mHistoryClientFuture = Futures.transform(identity, result -> new RequestInfo(sdkConfig.apiToken, sdkConfig.apiSecret,
                sdkConfig.versionName, logger, SdkConfig.baseUri, (String) result.consent.or("")), MoreExecutors.directExecutor());

        BluetoothPowerCycler.instance = new BluetoothPowerCycler();
        BluetoothPowerCycler.instance.initAdapter(app);
        mInstance = this;
    }
}
