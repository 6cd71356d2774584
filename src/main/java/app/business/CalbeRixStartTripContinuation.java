package app.business;

/* compiled from: CalbeRixBM.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "fr.valtavik.fidelite.model.business.CalbeRixBMImpl", f = "CalbeRixBM.kt", l = {204}, m = "startTrip")
public final class CalbeRixStartTripContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalbeRixBMImpl L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final CalbeRixBMImpl service;

    public CalbeRixStartTripContinuation(CalbeRixBMImpl calbeRixBMImpl, kotlin.coroutines.Continuation<? super CalbeRixStartTripContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.service = calbeRixBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        // Store the delivered value before re-entering, so startBasket sees it on this object.
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        obj = this.service.startBasket(null, null, this);
        return obj;
    }
}
