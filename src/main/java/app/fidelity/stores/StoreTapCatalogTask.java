package app.fidelity.stores;

import kotlinx.coroutines.CoroutineScope;

import in.DebugMetadata;
import in.SuspendLambda;

import kotlin.Unit;

import app.offers4.CatalogsScreen;

import kotlin.jvm.functions.Function2;

import gn.Continuation;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.store.StoreDetailsScreen$onTapCatalog$1",
        f = "StoreDetailsScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StoreTapCatalogTask extends SuspendLambda implements Function2 {
    public final StoreDetailsScreen screen;

    public StoreTapCatalogTask(StoreDetailsScreen screen, Continuation<? super StoreTapCatalogTask> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new StoreTapCatalogTask(screen, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a new task from the scope and continuation, then runs it at once.
        return ((StoreTapCatalogTask) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        q8.a_2.c($result);
        // The screen's connected state and store id are read when this runs, not when the task was
        // created.
        screen.navigateTo(new CatalogsScreen(screen.connectedState, screen.storeId));
        return Unit.INSTANCE;
    }
}
