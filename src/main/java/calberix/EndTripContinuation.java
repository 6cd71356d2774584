/*
 * Continuation for BuyingVouchersScreen.handleEndTrip. It keeps the last result, a label and a
 * screen state across a suspension. Resuming it re-enters handleEndTrip with this same object as
 * the continuation.
 */
package calberix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.calberix.payment.CalbeRixBuyingVouchersScreen",
    f = "CalbeRixBuyingVouchersScreen.kt",
    l = {143},
    m = "endTrip")
public final class EndTripContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public BuyingVouchersScreen state;

    // Owning screen, fixed at construction and passed back into handleEndTrip on every resume.
    public final BuyingVouchersScreen this$0;

    public EndTripContinuation(BuyingVouchersScreen buyingVouchersScreen, Continuation<? super EndTripContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = buyingVouchersScreen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits intact, so handleEndTrip receives a
        // negative label whenever it is resumed through this method.
        this.labelIndex = (this.labelIndex | Integer.MIN_VALUE);
        return BuyingVouchersScreen.handleEndTrip(this.this$0, this);
    }
}
