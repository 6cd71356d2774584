/*
 * Resumption object for authenticateWithCard: invokeSuspend stores the delivered value in result,
 * marks label and calls authenticateWithCard again with null for its other four parameters and
 * this object as the continuation.
 */
package app.business;

/* compiled from: CalbeRixBM.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixBMImpl", f = "CalbeRixBM.kt", l = {182}, m = "authentication")
public final class CalbeRixAuthenticationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    // The OR in invokeSuspend sets only the sign bit, so lower bits already in label are kept.
    public int label;
    public final CalbeRixBMImpl service;

    public CalbeRixAuthenticationContinuation(CalbeRixBMImpl calbeRixBMImpl, kotlin.coroutines.Continuation<? super CalbeRixAuthenticationContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.service = calbeRixBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        obj = this.service.authenticateWithCard(null, null, null, null, this);
        return obj;
    }
}
