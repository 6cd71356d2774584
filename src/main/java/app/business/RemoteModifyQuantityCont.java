/*
 * Continuation for remoteModifyQuantity on a CalbeRixSession. On resumption the incoming value is
 * kept in value, and the static CalbeRixSession.modifyRemoteQuantity is called with target and
 * this object. Whatever that call finally returns or throws is handed to the continuation passed
 * to the constructor.
 */
package app.business;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl", f = "CalbeRixSessionBM.kt", l = {973, 1008}, m = "remoteModifyQuantity")
public final class RemoteModifyQuantityCont extends ContinuationImpl {
    public CalbeRixSession session;
    public Object result;
    // The session each resumption re-enters through modifyRemoteQuantity.
    public final CalbeRixSession target;
    public Object value;
    public int label;
    public CalbeRixSession.RemoteModifyResult modifyResult;
    public boolean flag;

    public RemoteModifyQuantityCont(CalbeRixSession calbeRixSession, Continuation<? super RemoteModifyQuantityCont> continuation) {
        super((Continuation) continuation);
        this.target = calbeRixSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return CalbeRixSession.modifyRemoteQuantity(this.target, null, 0, 0, false, this);
    }
}
