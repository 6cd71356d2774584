/*
 * Continuation for pollPaymentStatus on CalbeRixSessionBMImpl: each resumption stores the incoming
 * value or failure in result and calls pollPaymentStatus on target again with this same object.
 * When the call completes without suspending, ContinuationImpl forwards its outcome to the
 * continuation given at construction.
 */
package app.business;

import fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl", f = "CalbeRixSessionBM.kt", l = 598, m = "paymentStatus")
public final class PaymentStatusCont extends ContinuationImpl {
    public CalbeRixSessionBMImpl session;
    public Object result;
    /**
     * The instance passed to the constructor; it cannot be swapped later.
     */
    public final CalbeRixSessionBMImpl target;
    public int label;

    public PaymentStatusCont(CalbeRixSessionBMImpl calbeRixSession, Continuation<? super PaymentStatusCont> continuation) {
        super((Continuation) continuation);
        this.target = calbeRixSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.pollPaymentStatus(this);
    }
}
