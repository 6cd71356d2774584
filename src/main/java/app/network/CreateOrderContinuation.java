/*
 * Holds the saved state of the suspend createOrder in ZenbeRixServicesImpl. Its fields keep that
 * function's values between suspensions, and invokeSuspend resumes the function by calling
 * createOrder again with this object. The annotation ties this continuation to createOrder for
 * coroutine debugging and stack traces.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.network.ZenbeRixServicesImpl", f = "ZenbeRixServices.kt", l = {139, 144, 146, 151, 144, 146}, m = "createOrder")
public final class CreateOrderContinuation extends ContinuationImpl {
    public Object articles;
    public Object connectedState;
    // Resume point of createOrder; invokeSuspend sets its top bit as a flag and leaves the lower
    // bits as they were.
    public int label;
    public final ZenbeRixServicesImpl outer;
    public Object order;
    public Object response;
    public Object result;

    public CreateOrderContinuation(ZenbeRixServicesImpl zenbeRixServicesImpl, Continuation<? super CreateOrderContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = zenbeRixServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit: a label of 2 becomes 2 | 0x80000000, and its low bits still read
        // 2.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; only this continuation carries state into the call.
        return this.outer.createOrder(null, null, this);
    }
}
