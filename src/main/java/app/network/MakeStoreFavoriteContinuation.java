package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * This continuation saves the arguments and progress of makeStoreFavorite across suspension
 * points.
 */
@DebugMetadata(c = "fr.valtavik.fidelite.model.network.StoreServicesImpl", f = "StoreServices.kt", l = {77, 82, 84, 89, 82, 84}, m = "makeStoreFavorite")
public final class MakeStoreFavoriteContinuation extends ContinuationImpl {
    public Object connectedState;
    public Object error;
    // The sign bit is reserved as a resume flag, so state numbers stay non-negative.
    public int label;
    public final StoreServicesImpl outer;
    public Object response;
    public Object result;
    public StoreServicesImpl service;
    public String storeId;

    public MakeStoreFavoriteContinuation(StoreServicesImpl storeServicesImpl, Continuation<? super MakeStoreFavoriteContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = storeServicesImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The nulls are not read on resume, because the saved fields carry the real arguments.
        return this.outer.makeStoreFavorite(null, null, this);
    }
}
