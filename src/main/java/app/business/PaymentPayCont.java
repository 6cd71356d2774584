/*
 * Continuation for CalbeRixSessionBMImpl.payPayment. invokeSuspend keeps the resume value in
 * result, then calls payPayment on target with this object, so the pending call goes on with the
 * same continuation and label. Its final result or exception reaches the constructor's
 * continuation.
 */
package app.business;

import fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl", f = "CalbeRixSessionBM.kt", l = 565, m = "paymentPay")
public final class PaymentPayCont extends ContinuationImpl {
    public CalbeRixSessionBMImpl session;
    public Object result;
    /**
     * Final and set by the constructor; every resumption uses it.
     */
    public final CalbeRixSessionBMImpl target;
    public int label;

    public PaymentPayCont(CalbeRixSessionBMImpl calbeRixSession, Continuation<? super PaymentPayCont> continuation) {
        super((Continuation) continuation);
        this.target = calbeRixSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.payPayment(null, this);
    }
}
