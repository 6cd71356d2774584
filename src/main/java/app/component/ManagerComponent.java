/*
 * Wires analytics providers from the supplied modules and builds base-manager loggers on request.
 * The constructor chains them in dependency order: a context provider over the context module, a
 * config provider over the config and that context provider, and a scheduler over the category
 * mapper and config provider. It then builds a memoized id provider over the extra-ids loader and
 * a memoized worker provider that takes the executor, context provider, scheduler and id provider.
 */
package app.component;

import app.analytics2.AnalyticsConfig;
import app.analytics2.AnalyticsConfigProvider;
import app.analytics2.AnalyticsManagerProvider;
import app.analytics2.AppContextModule;
import app.analytics2.ApplicationContextProvider;
import app.analytics2.BasemanagerModuleProvider;
import app.core.CategoryInfoMapper;
import app.core.ExtraIdsLoader;
import app.core.SerialDescriptors;
import app.parcel2.TimeHolder;

import android.content.Context;

import common.CommonModule;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import provision.IndexedProvider;

public final class ManagerComponent implements BaseManagerComponent {

    public final AnalyticsConfig managerFactory;

    public final CategoryInfoMapper cacheHolder;

    public final AppContextModule contextHolder;

    public Provider idProvider;
    public Provider workerProvider;
    public BasemanagerModuleProvider scheduler;
    public ApplicationContextProvider factoryHolder;

    public ManagerComponent(AnalyticsConfig managerFactory, AppContextModule contextHolder,
                            SerialDescriptors executor, ExtraIdsLoader extraIdsLoader,
                            CategoryInfoMapper cacheHolder, CommonModule commonModule, TimeHolder timeHolder) {
        this.managerFactory = managerFactory;
        this.contextHolder = contextHolder;
        this.cacheHolder = cacheHolder;
        this.factoryHolder = new ApplicationContextProvider(contextHolder);
        AnalyticsConfigProvider analyticsConfigProvider = new AnalyticsConfigProvider(managerFactory, factoryHolder);
        this.scheduler = new BasemanagerModuleProvider(cacheHolder, analyticsConfigProvider);

        // DoubleCheck makes idProvider and workerProvider compute their value once and hand back
        // the same instance on later get calls, so one id provider feeds every worker lookup.
        this.idProvider = DoubleCheck.provider(new IndexedProvider(1, extraIdsLoader));
        this.workerProvider = DoubleCheck.provider(new AnalyticsManagerProvider(executor, factoryHolder, scheduler, idProvider));
    }

    @Override
    public final com.rallarex.basemanager.Logger2 createBaseManager() {
        // Each call builds a fresh SdkConfig and Logger2 from the application context; nothing is
        // cached here.
        Context context = contextHolder.context.getApplicationContext();
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        com.rallarex.basemanager.SdkConfig sdkConfig = managerFactory.buildManager(context);
        return new com.rallarex.basemanager.Logger2(sdkConfig.apiKey);
    }
}
