/*
 * Decides, when a dragged card is released, whether it finishes its swipe or goes back.
 * findTargetSnapPosition stores the absolute fling speeds, and findSnapView offers the top card
 * only while it is offset. calculateDistanceToFinalSnap then grades the speed, compares the offset
 * to the card size and starts a CardStackSwipeAnimator through manager.D0: type 3 for an accepted
 * swipe, type 4 otherwise. It always returns a zero distance, so the motion comes from that
 * animator alone.
 */
package cardstack;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.ei.mp.sdkv2.internal.StatusCodeMapper;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import cardswipe.Direction;
import cardswipe.SwipeAnimationSetting;

public final class CardStackSnapHelper extends SnapHelper {

    /**
     * Absolute velocities from the last fling. They are read by calculateDistanceToFinalSnap and
     * reset to 0 only after an accepted swipe, so a release with no new fling reuses whatever is
     * stored.
     */
    public int flingVelocityX = 0;
    public int flingVelocityY = 0;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            // Nothing starts unless manager.r(topPosition) yields a view and the target view is
            // offset; a card resting at 0,0 gets the zero distance and no animator.
            View topView = manager.r(manager.s.topPosition);
            if (topView != null) {
                int translationX = (int) targetView.getTranslationX();
                int translationY = (int) targetView.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    // Offsets as fractions of the card size, after the int casts drop fractions.
                    // Example: translationX -120 on a width of 300 gives 0.4, past the 0.3 limit
                    // below.
                    float ratioX = (float) Math.abs(translationX) / targetView.getWidth();
                    float ratioY = (float) Math.abs(translationY) / targetView.getHeight();
                    int finalSwipeType;
                    // The larger absolute speed picks a code: under 1000 gives 3, 1000 to 4999
                    // gives 2, and 5000 and up gives 1. Example: velocities 3000 and 500 give 3000
                    // and code 2.
                    int finalVelocity = this.flingVelocityY;
                    if (finalVelocity < this.flingVelocityX) {
                        finalVelocity = this.flingVelocityX;
                    }
                    if (finalVelocity < 1000) {
                        finalSwipeType = 3;
                    } else if (finalVelocity < 5000) {
                        finalSwipeType = 2;
                    } else {
                        finalSwipeType = 1;
                    }
                    CardStackSetting settings = manager.r;
                    CardStackState cardState = manager.s;
                    // The card swipes when the speed code is 1 or either ratio exceeds 0.3, and
                    // only if the state's direction is allowed. A disallowed direction, or a short
                    // and slow drag, starts type 4 instead.
                    if (finalSwipeType == 1 || 0.3f < ratioX || 0.3f < ratioY) {
                        if (settings.directions.contains(cardState.getSwipeDirection())) {
                            // targetPosition becomes the next card before the animator runs.
                            cardState.targetPosition = cardState.topPosition + 1;
                            Direction leftDirection = Direction.Left;
                            Interpolator accelerateInterpolator = new AccelerateInterpolator();
                            Direction swipeDirection = settings.swipeAnimation.direction;
                            // The swipe setting is rebuilt with its direction and interpolator
                            // kept and a duration that StatusCodeMapper.toStatusCode derives from
                            // the speed code.
                            int duration = StatusCodeMapper.toStatusCode(finalSwipeType);
                            settings.swipeAnimation = new SwipeAnimationSetting(swipeDirection, duration, settings.swipeAnimation.interpolator);
                            // Cleared so that the next release grades only its own fling.
                            this.flingVelocityX = 0;
                            this.flingVelocityY = 0;
                            RecyclerView.SmoothScroller topScrollAnimator = new CardStackSwipeAnimator(3, manager);
                            topScrollAnimator.a = cardState.topPosition;
                            manager.D0(topScrollAnimator);
                        } else {
                            RecyclerView.SmoothScroller topScrollAnimator2 = new CardStackSwipeAnimator(4, manager);
                            topScrollAnimator2.a = cardState.topPosition;
                            manager.D0(topScrollAnimator2);
                        }
                    } else {
                        RecyclerView.SmoothScroller topScrollAnimator = new CardStackSwipeAnimator(4, manager);
                        topScrollAnimator.a = cardState.topPosition;
                        manager.D0(topScrollAnimator);
                    }
                }
            }
        }
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager cardStackManager = (CardStackLayoutManager) layoutManager;
            View topView = cardStackManager.r(cardStackManager.s.topPosition);
            if (topView != null) {
                int translationX = (int) topView.getTranslationX();
                int translationY = (int) topView.getTranslationY();
                // A card at rest is not offered for snapping, so no snap distance is computed for
                // it.
                if (translationX == 0 && translationY == 0) {
                    return null;
                }
                return topView;
            }
            return null;
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Stored before the type check. The returned top position makes the snap target the
        // current card; other managers get -1.
        this.flingVelocityX = Math.abs(velocityX);
        this.flingVelocityY = Math.abs(velocityY);
        if (layoutManager instanceof CardStackLayoutManager) {
            return ((CardStackLayoutManager) layoutManager).s.topPosition;
        }
        return -1;
    }
}
