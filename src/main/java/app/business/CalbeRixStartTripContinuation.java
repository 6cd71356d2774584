package app.business;

/* compiled from: CalbeRixBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.CalbeRixBMImpl", f = "CalbeRixBM.kt", l = {204}, m = "startTrip")
public final class CalbeRixStartTripContinuation extends in.c_2 {
    public CalbeRixBMImpl L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final CalbeRixBMImpl service;

    public CalbeRixStartTripContinuation(CalbeRixBMImpl calbeRixBMImpl, gn.d_2<? super CalbeRixStartTripContinuation> continuation) {
        super((gn.d_2) continuation);
        this.service = calbeRixBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        // Store the delivered value before re-entering, so startTrip sees it on this object.
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        obj = this.service.startTrip(null, null, this);
        return obj;
    }
}
