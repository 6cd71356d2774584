package network.task;

import android.content.Context;

import app.report.ErrorReport;
import app.uploader.LogCallback;
import com.lorveria.network.HttpCallback;

/**
 * Same as ConnectionTask, but it reaches the error handler through the HttpCallback's manager. It
 * records first, then notifies a callback that may be null.
 */
public final class ConnectionRetryTask implements Runnable {
    public final LogCallback callback;
    public final Context context;
    public final ErrorReport request;
    public final HttpCallback network;

    @Override // java.lang.Runnable
    public final void run() {
        this.network.manager.errorHandler.storeError(context, request);
        LogCallback logCallback = callback;
        if (logCallback != null) {
            logCallback.onError(request);
        }
    }

    public ConnectionRetryTask(HttpCallback network, Context context, ErrorReport request, LogCallback callback) {
        this.network = network;
        this.context = context;
        this.request = request;
        this.callback = callback;
    }
}
