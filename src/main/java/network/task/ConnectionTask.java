package network.task;

import android.content.Context;

import app.report.ErrorReport;
import app.uploader.LogCallback;
import com.lorveria.network.NetworkManager2;

/**
 * Error path: records the failed request with the manager's error handler first, then passes it to
 * the callback. The callback may be null.
 */
public final class ConnectionTask implements Runnable {
    public final LogCallback callback;
    public final Context context;
    public final ErrorReport request;
    public final NetworkManager2 network;

    @Override // java.lang.Runnable
    public final void run() {
        this.network.errorHandler.storeError(context, request);
        LogCallback logCallback = callback;
        if (logCallback != null) {
            logCallback.onError(request);
        }
    }

    public ConnectionTask(NetworkManager2 network, Context context, ErrorReport request, LogCallback callback) {
        this.network = network;
        this.context = context;
        this.request = request;
        this.callback = callback;
    }
}
