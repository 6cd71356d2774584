/*
 * Hosts one child view and centres it within its own bounds. onMeasure takes its size from the
 * first child when that child exists and is not GONE; otherwise it uses the width and height
 * derived from getAdSize, or zero by zero when no size is available. onLayout then places that
 * same child in the middle of whatever size was resolved.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.p1_2;

import e8.a_2;
import e8.d_2;

@p1_2
public final class AdView extends ViewGroup {
    protected AdView() {
        super(null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the child at index 0 is measured and laid out; any further children are never
        // positioned.
        View childAt = getChildAt(0);
        // 8 is View.GONE, and a gone child takes no space, so nothing is laid out.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Centring uses the parent's own extent (right minus left), e.g. a 320-wide parent and
            // a 300-wide child give childLeft 10; integer division drops an odd pixel, so a
            // 301-wide child gives 9.
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        d_2 adSize;
        int height;
        int width;
        View childAt = getChildAt(0);
        if (childAt == null || childAt.getVisibility() == 8) {
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                h7_2.e("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.b(context);
                height = adSize.a(context);
            } else {
                // With no size known the content is 0x0, and the suggested minimums decide the
                // result.
                width = 0;
                height = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The suggested minimums raise the content size first; resolveSize then applies the parent
        // spec, e.g. content 320 under AT_MOST 300 gives 300, and under EXACTLY 400 gives 400.
        int maxWidth = Math.max(width, getSuggestedMinimumWidth());
        int maxHeight = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(maxWidth, widthMeasureSpec), View.resolveSize(maxHeight, heightMeasureSpec));
    }

    public final String getAdUnitId() {
        throw null;
    }

    public final void setAdUnitId(String str) {
        throw null;
    }

    public final d_2 getAdSize() {
        throw null;
    }

    public final void setAdSize(d_2 adSize) {
        throw null;
    }

    public final void setAdListener(a_2 adListener) {
        throw null;
    }

    public final a_2 getAdListener() {
        throw null;
    }
}
