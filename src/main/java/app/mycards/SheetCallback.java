package app.mycards;

import android.view.View;

import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import functions.OneArgFunction;

/**
 * Adapts a one-argument function to bottom-sheet callbacks. Only slide offsets are forwarded, and
 * state changes are ignored.
 */
public final class SheetCallback
extends BottomSheetBehavior.BottomSheetCallback {
    public final OneArgFunction<Float, Unit> slideListener;

    public SheetCallback(OneArgFunction<? super Float, Unit> oneArgFunction) {
        super();
        this.slideListener = (OneArgFunction<Float, Unit>) oneArgFunction;
    }

    @Override
    public final void onSlide(View view, float f) {
        // The float offset is boxed for the generic function.
        this.slideListener.invoke(Float.valueOf(f));
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }
}
