package com.ei.mp.sdkv2.internal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import functions.OneArgFunction;

public final class TouchHandler implements View.OnTouchListener {

    public final OneArgFunction state;
    public final TextView textView;

    public TouchHandler(TextView textView, OneArgFunction state) {
        this.state = state;
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The helper's result is returned as is, and true marks the touch as consumed so no other
        // handler sees it.
        return ViewUtils.onDrawableTouch(state, textView, view, event);
    }
}
