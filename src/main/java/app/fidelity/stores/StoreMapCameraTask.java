/*
 * Coroutine body that sets the store map's starting camera. If location permission is already
 * granted, by the screen's own check or as recorded by its repository, it logs and asks the screen
 * for the current location; otherwise it moves the camera to fixed coordinates at zoom 11. create
 * makes a fresh copy bound to the same screen for each run, and invoke starts that copy's body.
 */
package app.fidelity.stores;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mapview.MapViewModel;

import permission.PermissionAndroid;

import app.factory.ServicesKt;

@DebugMetadata(
        c = "fr.valtavik.fidelite.screens.store.StoreMapScreen$setDefaultCameraPosition$1",
        f = "StoreMapScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StoreMapCameraTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreMapScreen2 screen;
    
    public StoreMapCameraTask(StoreMapScreen2 screen, Continuation<? super StoreMapCameraTask> completion) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, (Continuation) completion);
        this.screen = screen;
    }
    
    @Override
    public final Continuation<Unit> create(Object $this$create, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new StoreMapCameraTask(screen, (Continuation) completion));
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreMapCameraTask) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume is rethrown here, before any permission check.
        kotlin.ResultKt.throwOnFailure($result);
        PermissionAndroid[] list = new PermissionAndroid[] {ServicesKt.permissions.getLocationPermission()};
        // Either source is enough; the repository is asked only when the screen's own check fails.
        if (this.screen.hasPermissions(list) || this.screen.getRepository().hasLocationPermission()) {
            this.screen.getLogger().debug("I already have location permission");
            this.screen.getCurrentLocation();
            return Unit.INSTANCE;
        } else {
            // Fixed fallback target, used whenever neither check reports the permission.
            Pair coordinates = new Pair<>(new Double(48.858328), new Double(2.341562));
            MapViewModel mapState = this.screen.getMapViewState();
            float zoom = 11.0F;
            // getClass() serves only as a null check: a null map state throws NullPointerException
            // here instead of inside the camera call.
            mapState.getClass();
            mapState.getMapPresenter().moveCamera(coordinates, zoom, false);
            return Unit.INSTANCE;
        }
    }
}
