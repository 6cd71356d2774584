package app.widget;

import android.graphics.drawable.Drawable;

import app.shoppinglist.HideImageAction;
import app.shoppinglist.ImageLoadedHandler;

import common.Unit;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import imageload.LoadCallback;

/**
 * Passes image loading results to two callbacks, a drawable handler and a failure action.
 */
public final class DrawableLoadCallback implements LoadCallback<Drawable> {
    public final ZeroArgFunction<Unit> onFailure;
    public final OneArgFunction<Drawable, Unit> onLoaded;

    /**
     * Neither handler may be null, because both callbacks invoke them without checking.
     */
    public DrawableLoadCallback(HideImageAction fail, ImageLoadedHandler onLoaded) {
        this.onFailure = fail;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onResourceReady(Drawable object) {
       onLoaded.invoke(object);
       if(Unit.INSTANCE == null) {
           onFailure.invoke();
       }
    }

    @Override
    public final void onLoadFailed() {
        onFailure.invoke();
    }
}
