/*
 * Runs one poll of the debtor payment states list with a GET on the bare base url. An empty
 * debtorPaymentStates array means no 3DS step is pending, so another PaymentStatePollTask is
 * scheduled 1500 ms later on the poller's poll timer. A non-empty array stores its first entry as
 * the poller's current state, and fetchPaymentState then hands the reply to
 * FundingResponseCallback. Network errors and unparseable bodies also reschedule, while non-2xx
 * codes end the flow through handleError. Every reschedule needs pollTimer to be non-null, so
 * cancelTimers stops the loop.
 */
package barcode3;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Poll payment state of debtor.
 */
public final class PaymentStatePollTask extends TimerTask {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public PaymentStatePollTask(DebtorPaymentPoller poller) {
        super();
        this.poller = poller;
    }

    // Instance methods ========================================================
    @Override
    public final void run() {
        // Passing null as the suffix makes buildGetRequest request baseUrl itself, with no uuid
        // segment.
        new OkHttpClient().newCall(poller.buildGetRequest(null)).enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException e) {
                DebtorPaymentPoller poller = PaymentStatePollTask.this.poller;
                poller.log("A network error occurred. Scheduling next polling...", false);
                DebtorPaymentPoller poller2 = PaymentStatePollTask.this.poller;
                Timer timer = poller2.pollTimer;
                if (timer != null) {
                    // A new task instance is made for each round because a TimerTask that was
                    // already scheduled cannot be scheduled again.
                    timer.schedule(new PaymentStatePollTask(poller2), 1500L);
                }
            }

            @Override
            public final void onResponse(Call call, Response response) {
                try {
                    int code = response.code();
                    boolean successful = code >= 200 && code < 300;
                    // A failed HTTP status ends polling with a reported failure, while a network
                    // error above only retries.
                    if (!successful) {
                        Util.closeQuietly(response);
                        DebtorPaymentPoller.handleError(PaymentStatePollTask.this.poller, code);
                        return;
                    }
                    try {
                        ResponseBody body = response.body();
                        try {
                            DebtorPaymentPoller poller = PaymentStatePollTask.this.poller;
                            poller.log("Received successful response", false);
                            JSONArray states = new JSONObject(body.string()).getJSONArray("debtorPaymentStates");
                            // Only the first state is used. For example, two pending states still
                            // lead to a fetch of entry 0's uuid alone.
                            boolean authenticationRequired = states.length() > 0;
                            if (authenticationRequired) {
                                // The state has to be set before fetchPaymentState, which reads
                                // poller.state.uuid for the request path. A first entry without a
                                // uuid throws JSONException here and leads to the reschedule
                                // below.
                                poller.state = new DebtorPaymentPoller.DebtorPaymentState(states.getJSONObject(0));
                            }
                            if (authenticationRequired) {
                                poller.log("3DS authentication required. Fetching payment state...", false);
                                DebtorPaymentPoller.fetchPaymentState(poller);
                            } else {
                                poller.log("3DS authentication not required. Scheduling next polling...", false);
                                Timer timer = poller.pollTimer;
                                if (timer != null) {
                                    timer.schedule(new PaymentStatePollTask(poller), 1500L);
                                }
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
                        // Unlike in the other callbacks, parse problems count as passing trouble
                        // here: they are logged without the error flag and polling goes on.
                        DebtorPaymentPoller poller = PaymentStatePollTask.this.poller;
                        poller.log("Unable to parse response. Scheduling next polling...", false);
                        DebtorPaymentPoller poller2 = PaymentStatePollTask.this.poller;
                        Timer timer = poller2.pollTimer;
                        if (timer != null) {
                            timer.schedule(new PaymentStatePollTask(poller2), 1500L);
                        }
                    }
                } catch (Throwable t) {
                    // Lets checked throwables, such as an IOException while reading the body,
                    // leave onResponse unwrapped.
                    throw sneakyThrow(t);
                }
            }
        });
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
