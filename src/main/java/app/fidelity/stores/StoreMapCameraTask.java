package app.fidelity.stores;

import kotlinx.coroutines.CoroutineScope;

import in.DebugMetadata;
import in.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import gn.Continuation;

import mapview.MapViewModel;

import app.spans.SpanItem;

import app.factory.ServicesKt;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.store.StoreMapScreen$setDefaultCameraPosition$1",
        f = "StoreMapScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StoreMapCameraTask extends SuspendLambda implements Function2 {
    public final StoreMapScreen screen;
    
    public StoreMapCameraTask(StoreMapScreen screen, Continuation<? super StoreMapCameraTask> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }
    
    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new StoreMapCameraTask(screen, (Continuation) completion));
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh task, so every run starts from its own state.
        return ((StoreMapCameraTask) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        q8.a_2.c($result);
        SpanItem[] list = new SpanItem[] {ServicesKt.permissions.location()};
        // Either check is enough; with permission the camera follows the current location.
        if (this.screen.hasPermissions(list) || this.screen.permissionState.isGranted()) {
            this.screen.logger.debug("I already have location permission");
            this.screen.getCurrentLocation();
            return Unit.INSTANCE;
        } else {
            // Without location permission the camera moves to fixed coordinates at zoom 11, and no
            // location is requested.
            Pair coordinates = new Pair<>(new Double(48.858328), new Double(2.341562));
            MapViewModel mapState = this.screen.mapState;
            float zoom = 11.0F;
            mapState.getClass();
            mapState.mapPresenter.moveCamera(coordinates, zoom, false);
            return Unit.INSTANCE;
        }
    }
}
