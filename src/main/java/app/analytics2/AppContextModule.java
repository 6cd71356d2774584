package app.analytics2;

import android.app.Application;
import android.content.Context;

/**
 * Hands the application, and its context, to the SDK's providers.
 */
public final class AppContextModule {
    public final Application application;
    public final Context context;

    public AppContextModule(Application application) {
        this.application = application;
        this.context = application;
    }
}
