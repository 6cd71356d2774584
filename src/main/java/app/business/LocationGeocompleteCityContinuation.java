/*
 * Carries the resumed state of geocompleteCity: invokeSuspend records the delivered value in
 * result, sets the sign bit of label and calls geocompleteCity again with a null first argument
 * and this object.
 */
package app.business;

/* compiled from: LocationBM.kt */
@in.e_2(c = "fr.valtavik.fidelite.model.business.LocationBMImpl", f = "LocationBM.kt", l = {171}, m = "geocompleteCity")
public final class LocationGeocompleteCityContinuation extends in.c_2 {
    public LocationBMImpl L$0;
    public Object result;
    public int label;
    public final LocationBMImpl service;

    public LocationGeocompleteCityContinuation(LocationBMImpl locationBMImpl, gn.d_2<? super LocationGeocompleteCityContinuation> continuation) {
        super((gn.d_2) continuation);
        this.service = locationBMImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever geocompleteCity returns goes straight back to the caller.
        obj = this.service.geocompleteCity(null, this);
        return obj;
    }
}
