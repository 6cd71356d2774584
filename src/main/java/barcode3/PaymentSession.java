/*
 * Builds the DebtorPaymentPoller for one barcode payment and gives it a BarcodeLauncher made from
 * this session, the activity holder, the request code and the callback. The poller's error,
 * timeout and consent paths cast their listener back to BarcodeLauncher.
 */
package barcode3;

import consumer.Environment2;
import tds.TdsCallback;

/**
 * Creates the debtor payment poller of a barcode payment.
 */
public final class PaymentSession {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;
    public final app.session.TraceLogger logger;

    // Constructors ============================================================
    public PaymentSession(String debtor, app.session.TraceLogger traceLooger, String accessToken, int requestCode,
                   app.session.ActivityHolder context, Environment2 environment, TdsCallback callback) {
        this.logger = traceLooger;
        this.poller = new DebtorPaymentPoller(debtor, accessToken, environment, traceLooger,
                new BarcodeLauncher(this, context, requestCode, callback));
    }
}
