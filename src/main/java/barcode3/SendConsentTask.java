package barcode3;

import java.util.TimerTask;

/**
 * Sends the user consent of the polled debtor payment.
 */
public final class SendConsentTask extends TimerTask {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public SendConsentTask(DebtorPaymentPoller poller) {
        super();
        this.poller = poller;
    }

    // Instance methods ========================================================
    @Override
    public final void run() {
        // Each run puts VALIDATED again and sends a fresh PUT; a new task is created for every
        // retry.
        DebtorPaymentPoller.sendUserConsent(this.poller);
    }
}
