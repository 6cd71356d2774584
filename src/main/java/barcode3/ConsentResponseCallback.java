/*
 * Handles the server's reply to the PUT that marks the payment state VALIDATED. A network failure
 * re-sends the consent 1500 ms later through SendConsentTask, but only while the poller's poll
 * timer is set, so a cancelled or timed-out poller stops retrying. A 2xx reply stops both timers
 * and then either forwards a credit-card token to the BarcodeLauncher or reports REFUSED. Non-2xx
 * codes and unparseable bodies go to DebtorPaymentPoller.handleError.
 */
package barcode3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import status.Status;

/**
 * Receives the response to the user consent sent by the poller.
 */
public final class ConsentResponseCallback implements Callback {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public ConsentResponseCallback(DebtorPaymentPoller poller) {
        this.poller = poller;
    }

    // Instance methods ========================================================
    @Override
    public final void onFailure(Call call, IOException e) {
        DebtorPaymentPoller poller = this.poller;
        poller.log("A network error occurred. Retrying...", false);
        Timer timer = poller.pollTimer;
        if (timer != null) {
            timer.schedule(new SendConsentTask(poller), 1500L);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            // Only 2xx counts as success. For example, 302 or 500 goes to handleError, which maps
            // 401 and 404 to CONSUMER_NOT_FOUND and every other code to UNKNOWN_ERROR.
            boolean successful = code >= 200 && code < 300;
            DebtorPaymentPoller poller = this.poller;
            if (!successful) {
                Util.closeQuietly(response.body());
                DebtorPaymentPoller.handleError(poller, code);
                return;
            }
            try {
                ResponseBody body = response.body();
                try {
                    // Timers stop before parsing, with isCancelled false, so the listener gets no
                    // CANCELED report and the timeout can no longer fire. A parse failure later on
                    // still reaches handleError.
                    poller.cancelTimers(false);

                    String findCardToken;
                    JSONObject json = new JSONObject(body.string());

                    JSONObject json2 = json.optJSONObject("debtorBill");

                    // A reply carrying a debtorBill counts as refused without looking at funding.
                    // Otherwise the token comes from the first paymentMeans entry whose origin
                    // type is CREDIT_CARD, and if there is none the result is null, which also
                    // ends in REFUSED.
                    if (json2 != null) {
                        findCardToken = null;
                    } else {
                        findCardToken = DebtorPaymentPoller.findCardToken(json.getJSONObject("debtorPaymentState").getJSONObject("funding"));
                    }

                    DebtorPaymentPoller.PaymentListener paymentResultListener = poller.listener;
                    if (findCardToken != null) {
                        poller.log("Extracted PSP token. Forwarding to the next service...", true);
                        BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
                        launcher.launch(findCardToken);
                    } else {
                        poller.log("Recieved DebtorBill with status REFUSED ", true);
                        BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
                        Status error = Status.REFUSED;
                        launcher.request.onFailure(error);
                    }
                } catch (Throwable e) {
                    // Close the body and keep the original failure
                    if (body != null) {
                        try {
                            Util.closeQuietly(body.source());
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    }
                    // Rethrowing lets JSONException and NullPointerException reach the catch below
                    // after the body is closed. Other failures, such as an IOException from
                    // reading the body, pass to the outer catch.
                    throw e;
                }
                Util.closeQuietly(body.source());
            } catch (JSONException | NullPointerException e) {
                poller.log("Unable to parse response : " + e.toString(), true);
                DebtorPaymentPoller.handleError(poller, code);
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave onResponse, which declares none, without
            // wrapping them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
