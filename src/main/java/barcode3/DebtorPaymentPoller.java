package barcode3;

import consumer.Environment2;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import status.Status;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Polls the debtor payment states and validates payments that require 3DS authentication.
 */
public final class DebtorPaymentPoller {
    // Class attributes ========================================================
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    // Instance attributes =====================================================
    public final String baseUrl;
    public final String accessToken;
    public final PaymentListener listener;
    public final app.session.TraceLogger logger;

    /**
     * null means polling is stopped: every retry checks it before scheduling, and cancelTimers
     * acts only when it is set.
     */
    public Timer pollTimer;
    public Timer timeoutTimer;

    public DebtorPaymentState state;

    // Constructors ============================================================
    /**
     * Class constructor
     */
    public DebtorPaymentPoller(String url, String token, Environment2 environment, app.session.TraceLogger logger, BarcodeLauncher listener) {
        this.baseUrl = url;
        this.accessToken = token;
        this.logger = logger;
        this.listener = listener;
        // Only timeoutTimer is created here; it is released only by a cancelTimers call that finds
        // pollTimer set.
        this.timeoutTimer = new Timer();
    }

    // Class methods ===========================================================
    /**
     * Find card token for debit/credit card.
     */
    public static String findCardToken(JSONObject obj) throws JSONException {
        // Returns the token of the first entry whose origin.type is CREDIT_CARD, or null if there
        // is none. A missing paymentMeans, origin, type or token throws JSONException.
        JSONArray arr = obj.getJSONArray("paymentMeans");

        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            if (o.getJSONObject("origin").getString("type").equals("CREDIT_CARD")) {
                return o.getString("token");
            }
        }
        return null;
    }

    /**
     * 401 and 404 both map to CONSUMER_NOT_FOUND; any other code, including a 2xx passed after a
     * parse failure, maps to UNKNOWN_ERROR. No timer is cancelled here.
     */
    public static void handleError(DebtorPaymentPoller debtorPaymentStatesPollingHelper, int code) {

        debtorPaymentStatesPollingHelper.log("Received error " + code, true);

        Status status = null;
        if (code == 401) {
            status = Status.CONSUMER_NOT_FOUND;
        } else if (code == 404) {
            status = Status.CONSUMER_NOT_FOUND;
        }
        if (status == null) {
            status = Status.UNKNOWN_ERROR;
        }

        DebtorPaymentPoller.PaymentListener paymentResultListener = debtorPaymentStatesPollingHelper.listener;
        BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
        launcher.request.onFailure(status);
    }

    public static void fetchPaymentState(DebtorPaymentPoller poller) {
        // Requests baseUrl/uuid; poller.state must be set.
        new OkHttpClient().newCall(poller.buildGetRequest(poller.state.uuid)).enqueue(new FundingResponseCallback(poller));
    }

    /**
     * Send the user consent to server: the payment state is marked as VALIDATED
     * and sent back with a PUT request.
     */
    public static void sendUserConsent(DebtorPaymentPoller poller) {
        OkHttpClient httpClient = new OkHttpClient();
        // Modify payment state with VALIDATED status
        try {
            // put changes the shared state object, so VALIDATED stays in state.json for every
            // later retry.
            poller.state.json.put("debtorStatus", "VALIDATED");
        } catch (JSONException e) {
            poller.log("Error on sending User Consent :" + e.getMessage(), true);

            DebtorPaymentPoller.PaymentListener paymentResultListener = poller.listener;
            Status error = Status.UNKNOWN_ERROR;
            BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
            launcher.request.onFailure(error);
            return;
        }
        String url = poller.baseUrl + "/" + poller.state.uuid;

        String post_ = poller.state.json.toString();
        // The charset comes from the media type. If the type names none, or one Charset.forName
        // rejects, UTF-8 is used and "; charset=utf-8" is appended to the type.
        Charset charset = StandardCharsets.UTF_8;
        MediaType cType = JSON_MEDIA_TYPE;
        if (cType != null) {
            charset = cType.charset();
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
                cType = MediaType.get(cType + "; charset=utf-8");
            }
        }
        byte[] bytes = post_.getBytes(charset);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody body = RequestBody.create(bytes, cType);

        // PUT to baseUrl/uuid with the whole state object as body.
        Request.Builder requestBuilder = poller.createRequestBuilder(url);
        requestBuilder.method("PUT", body);

        httpClient.newCall(requestBuilder.build()).enqueue(new ConsentResponseCallback(poller));

    }

    // Instance methods ========================================================
    /**
     * Build a GET request for the payment states.
     *
     * @param suffix Resource path appended to the base url.
     * @return Constructed request instance.
     */
    public final Request buildGetRequest(String suffix) {
        // A null suffix requests baseUrl itself; otherwise "/" and the suffix are appended.
        // Example: baseUrl "x" with suffix "abc" gives "x/abc".
        Request.Builder requestBuilder = this.createRequestBuilder(this.baseUrl + (suffix != null ? "/".concat(suffix) : ""));
        requestBuilder.method("GET", null);
        return requestBuilder.build();
    }

    /**
     * Construct request builder object including the authorization header.
     *
     * @param url Url to request.
     * @return Allocated request builder instance with the header set.
     */
    public final Request.Builder createRequestBuilder(String url) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // Every request carries the bearer token; a null token gives "Bearer null".
        requestBuilder.header("Authorization", "Bearer " + this.accessToken);
        Environment2 environment = Environment2.FUT;
        return requestBuilder;
    }

    /**
     * Cancel timeout and polling timers.
     *
     * @param isCancelled Whether the cancellation is reported to the listener.
     * @return true if pollTimer has not been cancelled before.
     */
    public final boolean cancelTimers(boolean isCancelled) {
        // Everything hinges on pollTimer: when it is null, timeoutTimer keeps running, no CANCELED
        // is reported and false is returned.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            // Cleared so retry paths stop scheduling, since scheduling on a cancelled Timer throws
            // IllegalStateException.
            pollTimer = null;
            // Cancel the timeout timer too
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer.purge();
                timeoutTimer = null;
            }
            if (isCancelled) {
                DebtorPaymentPoller.PaymentListener paymentResultListener = this.listener;
                BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
                Status error = Status.CANCELED;
                launcher.request.onFailure(error);
            }

            return true;
        }
        return false;
    }

    /**
     * Put event in the trace logger.
     *
     * @param message Message
     */

    public final void log(String message, boolean flag) {
        // A JSONException from the logger is dropped, so logging never throws into a network
        // callback.
        try {
            logger.log("DebtorPaymentStatesPolling", flag, message);
        } catch (JSONException ignored) {
        }
    }

    // Inner interfaces ========================================================
    public interface PaymentListener {
        void launch(String barcode);
    }

    // Inner classes ===========================================================
    public static final class DebtorPaymentState {
        // Instance attributes =====================================================
        public final String uuid;
        public final JSONObject json;

        // Constructors ============================================================
        public DebtorPaymentState(JSONObject json) throws JSONException {
            // A state without uuid throws JSONException here.
            this.uuid = json.getString("uuid");
            this.json = json;
        }
    }
}
