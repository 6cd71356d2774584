/*
 * Dagger factory returning the application context of the module's Application, refusing to hand
 * out null.
 */
package app.analytics2;

import android.content.Context;

public final class ApplicationContextProvider implements dagger.internal.Factory {
    public final AppContextModule applicationModule;

    public ApplicationContextProvider(AppContextModule acsResult) {
        this.applicationModule = acsResult;
    }

    @Override
    public final Object get() {
        Context provideApplicationContext = this.applicationModule.application.getApplicationContext();
        // A null context throws NullPointerException here instead of being injected into
        // dependents.
        if (provideApplicationContext != null) {
            return provideApplicationContext;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
