/*
 * Dagger factory building a Logger2 from the apiKey of an SdkConfig obtained through
 * AnalyticsConfigProvider, so each get creates both a new SdkConfig and a new Logger2.
 */
package app.analytics2;

import app.core.CategoryInfoMapper;

import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;

public final class BasemanagerModuleProvider implements dagger.internal.Factory {
    public final CategoryInfoMapper module;
    public final javax.inject.Provider configProvider;

    public BasemanagerModuleProvider(CategoryInfoMapper categoryInfoMapper, AnalyticsConfigProvider analyticsConfigProvider) {
        this.module = categoryInfoMapper;
        this.configProvider = analyticsConfigProvider;
    }

    @Override
    public final Object get() {
        SdkConfig sdkConfig = (SdkConfig) this.configProvider.get();
        // Throws NullPointerException if the module is null; otherwise the module takes no part in
        // the result.
        this.module.getClass();
        return new Logger2(sdkConfig.apiKey);
    }
}
