package network.task;

import android.content.Context;

import app.uploader.ReportCallback;

import com.lorveria.metadata.DataReportManager;
import com.lorveria.network.NetworkManager;
import com.lorveria.network.NetworkManagerHelper;

import org.json.JSONObject;

/**
 * Uploads one batch of geo data to the data-ingest endpoint of its kind; ReportSender publishes
 * the outcome in the result holder.
 */
public final class ReportPostTask implements Runnable {
    public final NetworkManager networkManager;
    public final String modifiedSinceDate;
    public final Context context;
    public final JSONObject data;
    public final DataReportManager.ReportEventType eventType;
    public final ResultHolder<String> resultHolder;
    public final ReportCallback reportCallback;

    public ReportPostTask(NetworkManager networkManager, String modifiedSinceDate, Context context, JSONObject data,
                          DataReportManager.ReportEventType eventType, ResultHolder<String> resultHolder, ReportCallback reportCallback) {
        this.networkManager = networkManager;
        this.modifiedSinceDate = modifiedSinceDate;
        this.context = context;
        this.data = data;
        this.eventType = eventType;
        this.resultHolder = resultHolder;
        this.reportCallback = reportCallback;
    }

    @Override
    public void run() {
        ReportSender sender = new ReportSender(reportCallback, eventType, resultHolder);
        try {
            NetworkManager.apiManager.sendDataIngest(context, data,
                    NetworkManagerHelper.DataIngestType.valueOf(eventType.stringRepresentation()), sender);
        } catch (Exception e) {
            // A batch that can't be sent is reported as a failed one.
            sender.onError(null);
        }
    }
}
