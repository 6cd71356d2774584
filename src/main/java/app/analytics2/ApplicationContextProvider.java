package app.analytics2;

import android.content.Context;

public final class ApplicationContextProvider implements wh.b_2 {
    public final AcsResult applicationModule;

    public ApplicationContextProvider(AcsResult acsResult) {
        this.applicationModule = acsResult;
    }

    @Override
    public final Object get() {
        // Keeps the @Provides contract: a null application context throws instead of being
        // returned.
        Context provideApplicationContext = this.applicationModule.application.getApplicationContext();
        if (provideApplicationContext != null) {
            return provideApplicationContext;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
