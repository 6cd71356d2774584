package network.task;

import app.report.ErrorReport;
import app.uploader.LogCallback;
import app.uploader.ReportCallback;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.helper.SharedPrefHelper;
import com.lorveria.metadata.DataReportManager;
import geodata.GeoDataManager;
import geodata.ReportContextCallback;
import geodata.ReportPayload;
import geo.GeoLocation;
import geodata.model.Trace2;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/**
 * Handles the upload outcome for one batch. On success it removes the sent items from the
 * manager's in-memory queue and persists what remains.
 */
public final class ReportSender implements LogCallback {
    public final ResultHolder resultHolder;
    public final ReportCallback source;
    public final DataReportManager.ReportEventType eventType;

    @Override // app.uploader.LogCallback
    public final void onResult(Object arg) {
        ReportCallback reportCallback = source;
        // The source must be a ReportPayload or this throws ClassCastException. The getClass()
        // call on the next line throws NullPointerException when it is null.
        ReportPayload reportPayload = (ReportPayload) reportCallback;
        reportPayload.getClass();

        DataReportManager.ReportEventType reportEventType = DataReportManager.ReportEventType.locations;
        DataReportManager.ReportEventType eventType = this.eventType;

        Date date = reportPayload.date;
        GeoDataManager.ManagerCallback context = reportPayload.contextHolder;
        if (eventType == reportEventType) {
            int total = reportPayload.locations.length();
            ReportContextCallback holder = (ReportContextCallback) context;
            holder.getClass();
            JSONArray eventsJson = reportPayload.visits;
            // Rejected is the sent count minus the length of the returned array. For example, 10
            // sent and 8 returned gives 2.
            int rejected = total - eventsJson.length();
            GeoDataManager manager = holder.callback;
            // The report is stored and the array saved before the queue is touched, so both happen
            // even if the lock wait below gives up.
            manager.reportManager.storeReport(date, reportEventType, total, rejected);
            manager.publisherDataManager.save(eventsJson, reportEventType);
            CopyOnWriteArrayList<GeoLocation> eventsList = manager.locations;
            int attempts = 0;
            // Blocks this thread for up to six 5-second sleeps (30 s). If the lock is still held
            // on the seventh check, the queue is left untrimmed. An interrupt uses up one attempt.
            while (true) {
                if (!manager.locationLock.isLocked()) {
                    manager.lock();
                    // Only the first total items are dropped, since they were the ones sent. A
                    // null list or a shorter one is left as it is.
                    if (eventsList != null && eventsList.size() >= total) {
                        eventsList.subList(0, total).clear();
                    }
                    manager.unlock();
                    break;
                }
                if (attempts > 5) break;
                attempts++;
                try {
                    Thread.sleep(5000L);
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    continue;
                }
            }
            CopyOnWriteArrayList<GeoLocation> list = manager.locations;
            // Persists the list as it now stands, whether trimmed or not.
            SharedPrefHelper.storeObject(holder.context, "SPT_LOCATION_LIST_SF", list);
        } else {
            DataReportManager.ReportEventType visitsType = DataReportManager.ReportEventType.visits;
            if (eventType == visitsType) {
                int total = reportPayload.events.length();
                ReportContextCallback holder = (ReportContextCallback) context;
                holder.getClass();
                JSONArray eventsJson = reportPayload.traces;
                int rejected = total - eventsJson.length();
                GeoDataManager manager = holder.callback;
                manager.reportManager.storeReport(date, visitsType, total, rejected);
                manager.publisherDataManager.save(eventsJson, visitsType);
                CopyOnWriteArrayList<SPTVisit> eventsList = manager.visits;
                int attempts = 0;
                while (true) {
                    // Visits wait on the same locationLock as locations.
                    if (!manager.locationLock.isLocked()) {
                        manager.lock();
                        if (eventsList != null && eventsList.size() >= total) {
                            eventsList.subList(0, total).clear();
                        }
                        manager.unlock();
                        break;
                    }
                    if (attempts > 5) break;
                    attempts++;
                    try {
                        Thread.sleep(5000L);
                        continue;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                CopyOnWriteArrayList<SPTVisit> list = manager.visits;
                SharedPrefHelper.storeObject(holder.context, "SPT_VISITS_LIST_SF", list);
            } else {
                DataReportManager.ReportEventType tracesType = DataReportManager.ReportEventType.traces;
                if (eventType == tracesType) {
                    int total = reportPayload.batch.length();
                    ReportContextCallback holder = (ReportContextCallback) context;
                    holder.getClass();
                    JSONArray eventsJson = reportPayload.extras;
                    int rejected = total - eventsJson.length();
                    GeoDataManager manager = holder.callback;
                    manager.reportManager.storeReport(date, tracesType, total, rejected);
                    manager.publisherDataManager.save(eventsJson, tracesType);
                    CopyOnWriteArrayList<Trace2> eventsList = manager.traces;
                    int attempts = 0;
                    while (true) {
                        // Traces also wait on locationLock, not on a lock of their own.
                        if (!manager.locationLock.isLocked()) {
                            manager.lock();
                            if (eventsList != null && eventsList.size() >= total) {
                                eventsList.subList(0, total).clear();
                            }
                            manager.unlock();
                            break;
                        }
                        if (attempts > 5) break;
                        attempts++;
                        try {
                            Thread.sleep(5000L);
                            continue;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            continue;
                        }
                    }
                    CopyOnWriteArrayList<Trace2> list = manager.traces;
                    SharedPrefHelper.storeObject(holder.context, "SPT_TRACE_LIST_SF", list);
                }
            }
        }
        // Reached for every event type, including one that matches none of the branches.
        resultHolder.setError("SF_SUCCESS_STRING");
    }

    @Override // app.uploader.LogCallback
    public final void onError(ErrorReport arg) {
        source.getClass();
        // The error path hands null to the holder.
        resultHolder.setError(null);
    }

    @Override // app.uploader.LogCallback
    public final void onComplete() {
        source.getClass();
        // Completion without a result is reported with the no-connection string.
        resultHolder.setError("SF_NO_CONNECTION_STRING");
    }

    public ReportSender(ReportCallback source, DataReportManager.ReportEventType eventType, ResultHolder resultHolder) {
        this.source = source;
        this.eventType = eventType;
        this.resultHolder = resultHolder;
    }
}
