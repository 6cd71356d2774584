/*
 * Continuation for ZenbeRixBMImpl.checkCurrentOrder. When it is resumed, invokeSuspend stores the
 * incoming value or failure in result and calls checkCurrentOrder again, passing this same object.
 * ContinuationImpl hands whatever that call returns or throws, unless it suspends again, to the
 * continuation given to the constructor.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.ZenbeRixBMImpl", f = "ZenbeRixBM.kt", l = {77, 79, 82, 117, 128, 136}, m = "checkCurrentOrder")
public final class CheckCurrentOrderCont extends ContinuationImpl {
    public ZenbeRixBMImpl bm;
    public Object order;
    public Object result;
    // Set once in the constructor; every resumption re-enters checkCurrentOrder on this instance.
    public final ZenbeRixBMImpl target;
    public int label;

    public CheckCurrentOrderCont(ZenbeRixBMImpl zenbeRixBMImpl, Continuation<? super CheckCurrentOrderCont> continuation) {
        super((Continuation) continuation);
        this.target = zenbeRixBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.target.checkCurrentOrder(this);
    }
}
