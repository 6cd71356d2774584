package paymentresult;

import android.util.Log;

/** Logs the step that a payment result carries. */
public final class ParcelablePaymentLogger {
    private ParcelablePaymentLogger() {
    }

    public static void log(int step) {
        Log.d("ParcelablePayment", "step " + step);
    }
}
