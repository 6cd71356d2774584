/*
 * Holds the suspended state of StoreDetailsScreen.makeFavorite: the value it is resumed with, its
 * step label, and the screen it works on.
 */
package app.fidelity.stores;

import in.ContinuationImpl;
import in.DebugMetadata;

import gn.Continuation;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.store.StoreDetailsScreen",
        f = "StoreDetailsScreen.kt",
        l = {80,81},
        m = "makeFavorite"
)
public final class StoreFavoriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StoreDetailsScreen owner;
    public final StoreDetailsScreen storeInfo;
    
    public StoreFavoriteContinuation(StoreDetailsScreen storeInfo, Continuation<? super StoreFavoriteContinuation> completion) {
        super((Continuation) completion);
        this.storeInfo = storeInfo;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. label 1
        // becomes 0x80000001, before this object and the stored result are passed back to
        // makeFavorite.
        this.label |= Integer.MIN_VALUE;
        return StoreDetailsScreen.makeFavorite(storeInfo, this);
    }
}
