package calberix;

import app.checkout.BasketState;

import kotlin.coroutines.Continuation;

public interface VoucherSource {
    Object fetchVoucherResult(Continuation<? super BasketState> $completion);
    /**
     * Suspends until the request is sent, like fetchVoucherResult, and completes with Unit.
     */
    Object submitVoucher(CbStatusPollingJob data, Continuation<? super kotlin.Unit> $completion);
}
