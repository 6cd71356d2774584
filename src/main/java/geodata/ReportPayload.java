package geodata;

import app.uploader.ReportCallback;

import java.util.Date;

import org.json.JSONArray;

/**
 * One upload of gathered geo data: for each kind, the events queued (locations, events, batch) and
 * those sent, the ones with consent (visits, traces, extras).
 */
public final class ReportPayload implements ReportCallback {
    public final Date date = new Date();
    public final GeoDataManager.ManagerCallback contextHolder;
    public JSONArray locations = new JSONArray();
    public JSONArray visits = new JSONArray();
    public JSONArray events = new JSONArray();
    public JSONArray traces = new JSONArray();
    public JSONArray batch = new JSONArray();
    public JSONArray extras = new JSONArray();

    public ReportPayload(GeoDataManager.ManagerCallback contextHolder) {
        this.contextHolder = contextHolder;
    }
}
