package network.task;

import android.content.Context;

import app.report.ErrorReport;
import app.uploader.LogUploader;

import com.lorveria.network.NetworkManager;
import com.lorveria.network.NetworkManagerHelper;
import com.lorveria.network.SemaphoreCallback;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

import org.json.JSONObject;

/**
 * Sends one request of the SDK's API on its own thread. The semaphore, when given, is held until
 * the answer has reached the listener, so requests sharing it go one at a time. params[0] is the
 * device's SPT id, params[1] a consent id.
 */
public final class RequestTask implements Runnable {
    public final Context context;
    public final NetworkManagerHelper.HTTPRequestType requestType;
    public final NetworkManager networkManager;
    public final LogUploader callback;
    public final Semaphore semaphore;
    public final JSONObject data;
    public final String[] params;

    public RequestTask(Context context, NetworkManagerHelper.HTTPRequestType requestType, NetworkManager networkManager,
                       LogUploader callback, Semaphore semaphore, JSONObject data, String[] params) {
        this.context = context;
        this.requestType = requestType;
        this.networkManager = networkManager;
        this.callback = callback;
        this.semaphore = semaphore;
        this.data = data;
        this.params = params;
    }

    /** The path of the request under the API's address. */
    public static String relativeUrl(NetworkManagerHelper.HTTPRequestType requestType, String[] params) {
        switch (requestType) {
            case PostDevice:
                return "devices";
            case PutDevice:
                return "devices/" + params[0];
            case GetDevice:
                return "devices/" + params[0] + "/cmp";
            case PostConsents:
                return "devices/" + params[0] + "/consents";
            case PostConsentWithId:
                return "devices/" + params[0] + "/consents/" + params[1];
            case PostConsent:
                return "devices/" + params[0] + "/consent";
            default:
                return "devices/" + params[0] + "/data_reports";
        }
    }

    @Override
    public void run() {
        SemaphoreCallback semaphoreCallback = new SemaphoreCallback(callback, context, requestType, semaphore);
        try {
            if (semaphore != null) {
                semaphore.acquire();
            }
            String relativeUrl = relativeUrl(requestType, params);
            NetworkManagerHelper.HTTPMethodType method;
            switch (requestType) {
                case PutDevice:
                    method = NetworkManagerHelper.HTTPMethodType.Put;
                    break;
                case GetDevice:
                    method = NetworkManagerHelper.HTTPMethodType.Get;
                    break;
                default:
                    method = NetworkManagerHelper.HTTPMethodType.Post;
                    break;
            }
            HashMap<String, String> headers = NetworkManagerHelper.buildHeaders(context,
                    NetworkManager.apiManager.getApiSecret(), NetworkManager.apiManager.getApiKey(), relativeUrl);
            NetworkManager.apiManager.sendRequest(context, method, ReportUrls.apiUrl + relativeUrl, relativeUrl, headers, data, semaphoreCallback);
        } catch (Exception e) {
            // A request that can't be built or sent is reported as a failed one.
            semaphoreCallback.onError(new ErrorReport("Android RequestError", requestType.toString(), e.toString(), null));
        }
    }
}
