package calberix;

import app.checkout.BasketState;

import kotlin.coroutines.Continuation;

public interface VoucherSource {
    Object fetchVoucherResult(Continuation<? super BasketState> $completion);
    /**
     * This method does not suspend, unlike fetchVoucherResult. It returns an Object directly.
     */
    Object submitVoucher(CbStatusPollingJob data);
}
