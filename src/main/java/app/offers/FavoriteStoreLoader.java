/*
 * Coroutine step that turns a favourite store, or its absence, into a store-with-status value for
 * the home screen contract. invoke builds a fresh instance through create, which puts the incoming
 * argument in the store field, and then runs invokeSuspend with Unit as the resumed result.
 * invokeSuspend first checks the result for failure. It then logs and returns null when no store
 * is set, or else pairs the store with its current hours description and open-now flag.
 */
package app.offers;

import app.business.StoreMapper;
import app.fidelity.stores.StoreHoursFormatter;
import app.offers4.HomeScreenContract;
import fr.valtavik.fidelite.model.models.store.Store;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import results.ResultHelper;

@DebugMetadata(c = "fr.valtavik.fidelite.screens.home.coupons.OfferTypeLZoomResultSeeOffersScreenModel$favoriteStore$1", f = "OfferTypeLZoomResultSeeOffersScreenModel.kt", l = {}, m = "invokeSuspend")
public final class FavoriteStoreLoader extends SuspendLambda implements Function2 {
    // Set by create from the lambda argument and read once by invokeSuspend, which casts it to
    // Store.
    public Object store;

    public FavoriteStoreLoader(final Continuation<? super FavoriteStoreLoader> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        return ((FavoriteStoreLoader) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation<Unit> create(final Object store, final Continuation<?> continuation) {
        final FavoriteStoreLoader loader = new FavoriteStoreLoader((Continuation) continuation);
        loader.store = store;
        return (Continuation<Unit>) (Continuation) loader;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        ResultHelper.throwOnFailure(result);
        final Store store = (Store)this.store;
        // A missing favourite store produces a null result after logging, not an exception.
        if (store == null) {
            AppLogger.logger.log("Favorite store is not defined");
            return null;
        }
        return new HomeScreenContract.StoreWithStatus(store, StoreHoursFormatter.describeNow(store), StoreMapper.isOpenNow(store));
    }
}
