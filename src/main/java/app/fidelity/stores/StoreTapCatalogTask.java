/*
 * Coroutine body that opens the catalogs screen for the store held by a StoreMapViewModel, passing
 * that view model's connected state and store id. It does no suspending work: it checks the
 * resumed result and navigates once.
 */
package app.fidelity.stores;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.offers4.CatalogsScreen;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.store.StoreDetailsScreen$onTapCatalog$1",
        f = "StoreDetailsScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StoreTapCatalogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreMapViewModel screen;

    public StoreTapCatalogTask(StoreMapViewModel screen, Continuation<? super StoreTapCatalogTask> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> completion) {
        // Each start gets a new instance bound to the same view model, so an instance is never
        // reused across runs.
        return (Continuation<Unit>) (Continuation) (new StoreTapCatalogTask(screen, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast for create but is not used by the body.
        return ((StoreTapCatalogTask) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown here, so navigation happens only on success.
        kotlin.ResultKt.throwOnFailure($result);
        screen.navigateTo(new CatalogsScreen(screen.getConnectedState(), screen.getStoreId()));
        return Unit.INSTANCE;
    }
}
