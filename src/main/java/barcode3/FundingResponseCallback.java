/*
 * Handles the GET reply for one payment state, fetched by uuid after polling found a state that
 * needs 3DS. The funding object of the reply is copied into the poller's stored state JSON, so a
 * later consent PUT carries the fresh funding. If funding already holds a credit-card token, the
 * launcher gets it directly; otherwise the user consent is sent. Network failures refetch after
 * 1500 ms while the poll timer exists, and non-2xx codes and parse errors end in handleError.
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

/**
 * Receives the payment state fetched by FetchStateTask.
 */
public final class FundingResponseCallback implements Callback {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public FundingResponseCallback(DebtorPaymentPoller poller) {
        this.poller = poller;
    }

    // Instance methods ========================================================
    @Override
    public final void onFailure(Call call, IOException e) {
        DebtorPaymentPoller poller = this.poller;
        poller.log("A network error occurred. Retrying...", false);
        Timer timer = poller.pollTimer;
        if (timer != null) {
            timer.schedule(new FetchStateTask(poller), 1500L);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            boolean successful = code >= 200 && code < 300;
            DebtorPaymentPoller debtorPaymentStatesPollingHelper = this.poller;
            if (!successful) {
                // For a non-2xx status the whole response is closed before the error is reported.
                // For example, a 404 reports CONSUMER_NOT_FOUND.
                response.close();
                DebtorPaymentPoller.handleError(debtorPaymentStatesPollingHelper, code);
                return;
            }
            try {
                ResponseBody body = response.body();
                try {
                    JSONObject funding = new JSONObject(body.string()).getJSONObject("debtorPaymentState")
                            .getJSONObject("funding");
                    // Writing funding into state.json has to come before sendUserConsent, which
                    // serializes that same object as the PUT body.
                    debtorPaymentStatesPollingHelper.state.json.put("funding", funding);
                    String str = DebtorPaymentPoller.findCardToken(funding);

                    // When no paymentMeans entry has type CREDIT_CARD, the result is null, and
                    // here null means consent is still needed rather than a refusal.
                    if (str == null) {
                        debtorPaymentStatesPollingHelper.log("Sending user consent...", false);
                        DebtorPaymentPoller.sendUserConsent(debtorPaymentStatesPollingHelper);
                    } else {
                        debtorPaymentStatesPollingHelper.log("Validating transaction with token...", false);
                        ((BarcodeLauncher) debtorPaymentStatesPollingHelper.listener).launch(str);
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
                    throw e;
                }
                Util.closeQuietly(body.source());
            } catch (JSONException | NullPointerException e) {
                // Only the message text of the parse error is logged here, because getMessage is
                // used instead of toString.
                debtorPaymentStatesPollingHelper.log("Unable to parse response : " + e.getMessage(), true);
                DebtorPaymentPoller.handleError(debtorPaymentStatesPollingHelper, code);
            }
        } catch (Throwable t) {
            // Checked throwables leave onResponse unwrapped through sneakyThrow.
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
