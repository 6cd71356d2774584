/*
 * Ends the flow with TIMEOUT: it logs, stops both timers without a CANCELED report, and then
 * reports TIMEOUT to the BarcodeLauncher's request.
 */
package barcode3;

import java.util.TimerTask;

import status.Status;

/**
 * Stops the polling and reports a timeout.
 */
public final class TimeoutTask extends TimerTask {
    // Instance attributes =====================================================
    public final DebtorPaymentPoller poller;

    // Constructors ============================================================
    public TimeoutTask(DebtorPaymentPoller poller) {
        super();
        this.poller = poller;
    }

    // Instance methods ========================================================
    @Override
    public final void run() {
        poller.log("Timeout", true);
        // Passing false means no CANCELED is sent, so TIMEOUT is the only failure reported here.
        // The poll loop stops because its reschedules need a non-null pollTimer.
        poller.cancelTimers(false);
        DebtorPaymentPoller.PaymentListener paymentResultListener = poller.listener;

        BarcodeLauncher launcher = (BarcodeLauncher) paymentResultListener;
        Status error = Status.TIMEOUT;
        launcher.request.onFailure(error);
    }
}
