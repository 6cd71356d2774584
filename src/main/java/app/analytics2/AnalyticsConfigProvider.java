/*
 * Dagger factory that builds a new SdkConfig from the shared AnalyticsConfig each time get is
 * called, using the application context resolved through ApplicationContextProvider.
 */
package app.analytics2;

import android.content.Context;

public final class AnalyticsConfigProvider implements dagger.internal.Factory {
    public final AnalyticsConfig config;
    public final javax.inject.Provider contextProvider;

    public AnalyticsConfigProvider(AnalyticsConfig analyticsConfig, ApplicationContextProvider applicationContextProvider) {
        this.config = analyticsConfig;
        this.contextProvider = applicationContextProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call runs buildManager again, which also rewrites the config's
        // name and value fields.
        return this.config.buildManager((Context) this.contextProvider.get());
    }
}
