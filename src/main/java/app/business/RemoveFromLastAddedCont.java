/*
 * Continuation for removeFromLastAddedItem on a CalbeRixSession. When resumed, it saves the resume
 * value in result and calls the static CalbeRixSession.removeLastAddedItem with target and itself.
 * The final outcome then flows to the continuation supplied at construction.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl", f = "CalbeRixSessionBM.kt", l = 882, m = "removeFromLastAddedItem")
public final class RemoveFromLastAddedCont extends ContinuationImpl {
    public String code;
    public CalbeRixSession session;
    public Object result;
    /**
     * Fixed session that every resumption is routed to.
     */
    public final CalbeRixSession target;
    public int label;

    public RemoveFromLastAddedCont(CalbeRixSession calbeRixSession, Continuation<? super RemoveFromLastAddedCont> continuation) {
        super((Continuation) continuation);
        this.target = calbeRixSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CalbeRixSession.removeLastAddedItem(this.target, null, this);
    }
}
