// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: lays out a list as a stack of cards, the top one
// in front and the next ones smaller and lower behind it, moves the top card with the finger, and
// swipes it off or brings the last one back, telling the listener. Its settings and state are the
// app's copies of the library's own classes (cardstack.CardStackSetting and CardStackState); the
// callers name them by the fields r and s.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import cardstack.CardStackSetting;
import cardstack.CardStackState;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    /** How far a card must be dragged, as a part of its half size, to be swiped off when let go. */
    private static final float SWIPE_THRESHOLD = 0.3f;

    public final Context context;
    /** The stack's listener. */
    public final CardStackListener q;
    /** The stack's settings: cards shown, their spacing and scale, directions, animations. */
    public final CardStackSetting r = new CardStackSetting();
    /** The stack's state: the top card's position and its drag. */
    public final CardStackState s = new CardStackState();
    private boolean rewinding;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.q = listener;
    }

    /** The animation that swipe() and a release past the threshold run. */
    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        r.swipeAnimation = setting;
    }

    /** The animation that rewind() runs. */
    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        r.rewindAnimation = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        s.width = getWidth();
        s.height = getHeight();
        s.topPosition = Math.max(0, Math.min(s.topPosition, getItemCount()));
        int last = Math.min(s.topPosition + r.visibleCount, getItemCount()) - 1;
        float density = context.getResources().getDisplayMetrics().density;
        // Added from the back, so that the top card is drawn last, in front.
        for (int position = last; position >= s.topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - s.topPosition;
            float scale = (float) Math.pow(r.scaleInterval, depth);
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationX(depth == 0 ? s.dx : 0);
            card.setTranslationY(depth == 0 ? s.dy : depth * r.translationInterval * density);
            card.setRotation(depth == 0 ? rotation() : 0);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return r.directions.contains(Direction.Left) || r.directions.contains(Direction.Right);
    }

    @Override
    public boolean canScrollVertically() {
        return r.directions.contains(Direction.Top) || r.directions.contains(Direction.Bottom);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(-dx, 0) ? dx : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return drag(0, -dy) ? dy : 0;
    }

    /** Moves the top card with the finger. */
    private boolean drag(int dx, int dy) {
        View top = findViewByPosition(s.topPosition);
        if (top == null) return false;
        s.dx += dx;
        s.dy += dy;
        top.setTranslationX(s.dx);
        top.setTranslationY(s.dy);
        top.setRotation(rotation());
        q.onCardDragging();
        return true;
    }

    private float rotation() {
        return s.width == 0 ? 0 : 20f * s.dx / s.width;
    }

    /** Called when a drag ends: a card dragged far enough in an allowed direction is swiped, the others go back. */
    void release() {
        View top = findViewByPosition(s.topPosition);
        if (top == null || (s.dx == 0 && s.dy == 0)) return;
        Direction direction = s.getSwipeDirection();
        if (s.getSwipeRatio() >= SWIPE_THRESHOLD && r.directions.contains(direction)) {
            swipe(top, direction, r.swipeAnimation.duration, r.swipeAnimation.interpolator);
        } else {
            s.dx = 0;
            s.dy = 0;
            animate(top, 0, 0, r.rewindAnimation.duration, r.rewindAnimation.interpolator, q::onCardCanceled);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        View top = findViewByPosition(s.topPosition);
        if (position == s.topPosition + 1 && top != null) {
            swipe(top, r.swipeAnimation.direction, r.swipeAnimation.duration, r.swipeAnimation.interpolator);
        } else if (position == s.topPosition - 1) {
            rewind();
        } else {
            scrollToPosition(position);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        s.topPosition = position;
        s.dx = 0;
        s.dy = 0;
        requestLayout();
    }

    private void swipe(View top, Direction direction, int duration, Interpolator interpolator) {
        int swiped = s.topPosition;
        int x = direction == Direction.Left ? -2 * s.width : direction == Direction.Right ? 2 * s.width : (int) top.getTranslationX();
        int y = direction == Direction.Top ? -2 * s.height : direction == Direction.Bottom ? 2 * s.height : (int) top.getTranslationY();
        animate(top, x, y, duration, interpolator, () -> {
            q.onCardDisappeared(swiped);
            scrollToPosition(swiped + 1);
            q.onCardSwiped(direction);
            if (swiped + 1 < getItemCount()) q.onCardAppeared(swiped + 1);
        });
    }

    /** Puts the last swiped card back on top, off the stack on the rewind setting's side; it comes in once laid out. */
    private void rewind() {
        Direction from = r.rewindAnimation.direction;
        s.dx = from == Direction.Left ? -2 * s.width : from == Direction.Right ? 2 * s.width : 0;
        s.dy = from == Direction.Top ? -2 * s.height : from == Direction.Bottom ? 2 * s.height : 0;
        s.topPosition--;
        rewinding = true;
        requestLayout();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        View top = findViewByPosition(s.topPosition);
        if (!rewinding || top == null) return;
        rewinding = false;
        s.dx = 0;
        s.dy = 0;
        animate(top, 0, 0, r.rewindAnimation.duration, r.rewindAnimation.interpolator, q::onCardRewound);
    }

    private static void animate(View card, int x, int y, int duration, Interpolator interpolator, Runnable end) {
        ViewPropertyAnimator animator = card.animate().translationX(x).translationY(y).rotation(0).setDuration(duration);
        animator.setInterpolator(interpolator).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator.setListener(null);
                end.run();
            }
        });
    }
}
