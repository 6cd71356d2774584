package geodata;

import android.content.Context;

/**
 * The geo-data manager that an upload came from, with its context.
 */
public final class ReportContextCallback implements GeoDataManager.ManagerCallback {
    public final GeoDataManager callback;
    public final Context context;

    public ReportContextCallback(GeoDataManager callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
