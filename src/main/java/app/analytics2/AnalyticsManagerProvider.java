/*
 * Dagger factory producing a ConsentMonitor from three injected providers: the context, a Logger2
 * and an EventBus. Each get call resolves all three providers and creates a new monitor; the
 * stored module is only null-checked.
 */
package app.analytics2;

import android.content.Context;

import app.core.SerialDescriptors;

import com.rallarex.basemanager.Logger2;

import consent.ConsentMonitor;

import bus.EventBus;

public final class AnalyticsManagerProvider implements dagger.internal.Factory {
    public final SerialDescriptors module;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider basemanagerProvider;
    public final javax.inject.Provider settingsProvider;

    public AnalyticsManagerProvider(SerialDescriptors module, javax.inject.Provider contextProvider, javax.inject.Provider basemanagerProvider, javax.inject.Provider settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.basemanagerProvider = basemanagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The providers are raw, so each cast throws ClassCastException if a provider yields a
        // different type.
        Logger2 logger2 = (Logger2) this.basemanagerProvider.get();
        EventBus settings = (EventBus) this.settingsProvider.get();
        // Calling getClass on a null module throws NullPointerException, so this is the module's
        // null check; it runs only after all three providers have been resolved.
        this.module.getClass();
        return new ConsentMonitor(context, logger2, settings);
    }
}
