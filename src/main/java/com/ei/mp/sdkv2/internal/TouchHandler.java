/*
 * Touch listener that hands every touch event, with its stored TextView and callback, to
 * ViewUtils.onDrawableTouch, whose boolean result tells Android whether the event was consumed.
 */
package com.ei.mp.sdkv2.internal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class TouchHandler implements View.OnTouchListener {

    public final Function1<TextView, kotlin.Unit> state;
    public final TextView textView;

    public TouchHandler(TextView textView, Function1<TextView, kotlin.Unit> state) {
        this.state = state;
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ViewUtils.onDrawableTouch(state, textView, view, event);
    }
}
