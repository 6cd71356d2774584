/*
 * Continuation for CalbeRixEndTripCaisseViewModel.pollTransactionStatus. It keeps the last result,
 * a label and view-model state across suspension points. Each resume calls pollTransactionStatus
 * again with this object, so the method continues from its stored label.
 */
package calberix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.calberix.payment.CalbeRixEndTripCaisseScreen",
    f = "CalbeRixEndTripCaisseScreen.kt",
    l = {109, 135, 146},
    m = "getTransactionStatus")
public final class TransactionStatusContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public CalbeRixEndTripCaisseViewModel state;

    // View model that owns this continuation, fixed at construction and passed back into
    // pollTransactionStatus on each resume.
    public final CalbeRixEndTripCaisseViewModel this$0;

    public TransactionStatusContinuation(CalbeRixEndTripCaisseViewModel calbeRixEndTripCaisseViewModel, Continuation<? super TransactionStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = calbeRixEndTripCaisseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits intact, so pollTransactionStatus
        // receives a negative label whenever it is resumed through this method.
        this.labelIndex = (this.labelIndex | Integer.MIN_VALUE);
        return CalbeRixEndTripCaisseViewModel.pollTransactionStatus(this.this$0, this);
    }
}
