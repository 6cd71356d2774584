package app.analytics2;

import android.content.Context;

import app.core.SerialDescriptors;

import com.rallarex.basemanager.Logger2;

import consent.ConsentMonitor;

import settings.AppSettings;

public final class AnalyticsManagerProvider implements wh.b_2 {
    public final SerialDescriptors module;
    public final an.a_2 contextProvider;
    public final an.a_2 basemanagerProvider;
    public final an.a_2 settingsProvider;

    public AnalyticsManagerProvider(SerialDescriptors module, an.a_2 contextProvider, an.a_2 basemanagerProvider, an.a_2 settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.basemanagerProvider = basemanagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved on every call in this order: context, Logger2, settings.
        Context context = (Context) this.contextProvider.get();
        Logger2 logger2 = (Logger2) this.basemanagerProvider.get();
        AppSettings settings = (AppSettings) this.settingsProvider.get();
        // The call only null-checks the module and throws NullPointerException if it is null.
        this.module.getClass();
        // Returns a new ConsentMonitor on every call.
        return new ConsentMonitor(context, logger2, settings);
    }
}
