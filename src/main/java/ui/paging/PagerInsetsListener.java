package ui.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import m1.l0;
import m1.u2_2;
import m1.y0;

/**
 * Dispatches window insets to every child of the pager and keeps the smallest
 * insets of them.
 */
public final class PagerInsetsListener implements l0 {
    public final ViewPager pager;
    public final Rect insetsRect;


    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insetsRect = new Rect();
    }

    @Override
    public final u2_2 a(View v, u2_2 insets) {
        // The result for the pager itself is the starting value; the loop below can only make each
        // side smaller.
        final u2_2 oldInsets = y0.i(v, insets);

        if (oldInsets.a.m()) {
            return oldInsets;
        }

        int left = oldInsets.c();
        int top = oldInsets.e();
        int right = oldInsets.d();
        int bottom = oldInsets.b();

        // Create adjusted insets using the rect
        insetsRect.left = left;
        insetsRect.top = top;
        insetsRect.right = right;
        insetsRect.bottom = bottom;

        // Go through all children and update the insetsRect with the smallest values
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            View child = pager.getChildAt(i);
            u2_2 childInsets = y0.b(child, oldInsets);

            insetsRect.left = Math.min(childInsets.c(),
                    insetsRect.left);
            insetsRect.top = Math.min(childInsets.e(), insetsRect.top);
            insetsRect.right = Math.min(childInsets.d(), insetsRect.right);
            insetsRect.bottom = Math.min(childInsets.b(),
                    insetsRect.bottom);
        }

        return oldInsets.g(insetsRect.left, insetsRect.top, insetsRect.right,
                insetsRect.bottom);
    }
}
