/*
 * Continuation for getLocalItem on a CalbeRixSession. Resuming stores the value in result and
 * re-enters through the static CalbeRixSession.findLocalItem with target and this object. Its
 * final outcome is handed to the continuation the constructor received.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl", f = "CalbeRixSessionBM.kt", l = 1015, m = "getLocalItem")
public final class GetLocalItemCont extends ContinuationImpl {
    public String code;
    public Object result;
    public final CalbeRixSession target;
    public int label;

    public GetLocalItemCont(CalbeRixSession calbeRixSession, Continuation<? super GetLocalItemCont> continuation) {
        super((Continuation) continuation);
        // The session every resumption is routed to; it cannot change later.
        this.target = calbeRixSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CalbeRixSession.findLocalItem(this.target, null, this);
    }
}
