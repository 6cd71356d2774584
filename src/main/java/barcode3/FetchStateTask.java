package barcode3;

import java.util.TimerTask;

/**
 * Fetches the state of the polled debtor payment.
 */
public final class FetchStateTask extends TimerTask {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public FetchStateTask(DebtorPaymentPoller poller) {
        super();
        this.poller = poller;
    }

    @Override
    public final void run() {
        // Scheduled only as a retry after a network error; poller.state must already be set, since
        // the fetch reads state.uuid.
        DebtorPaymentPoller.fetchPaymentState(this.poller);
    }
}
