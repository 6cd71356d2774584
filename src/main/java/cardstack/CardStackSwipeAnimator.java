/*
 * Runs one card animation for the card stack, chosen by swipeType, reading the manager's settings
 * and state. c and f pass offsets, durations and interpolators to action.update: type 1 moves by
 * the swipe offsets, type 3 by ten times the reversed translation, and types 2 and 4 use the
 * rewind setting. d sets a state code and, for types 1 and 3, calls F0 and reports onCardSwiped. e
 * reports a rewind for type 2 and a cancel for type 4.
 */
package cardstack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import cardswipe.CardStackListener;
import cardswipe.RewindAnimationSetting;
import cardswipe.SwipeAnimationSetting;

import util.IntEnums;

public final class CardStackSwipeAnimator extends RecyclerView.SmoothScroller {
    // One-based scroll type code; IntEnums.ordinal maps it to 0..3
    public final int swipeType;
    public final CardStackLayoutManager cardStackManager;

    public CardStackSwipeAnimator(int swipeType, CardStackLayoutManager cardStackManager) {
        this.swipeType = swipeType;
        this.cardStackManager = cardStackManager;
    }

    @Override
    public void c(int dx, int dy, Action action) {
        // Only type 2 acts here, moving by the negated rewind offsets. Example: width 400 and a
        // rewind direction of ordinal 0 give getOffsetX -800, so the update uses 800.
        if (swipeType == 2) {
            RewindAnimationSetting rewind = this.cardStackManager.r.rewindAnimation;
            int offsetX = -getOffsetX(rewind);
            int offsetY = -getOffsetY(rewind);
            int duration = rewind.duration;
            action.update(offsetX, offsetY, duration, rewind.interpolator);
        }
    }

    @Override
    public void d() {
        CardStackListener cardStackListener = this.cardStackManager.q;
        int types = swipeType;
        int hashCode = IntEnums.ordinal(types);
        CardStackState cardStackState = this.cardStackManager.s;
        // Ordinals 0 and 2 (types 1 and 3) set state 4 or 6, call F0, then report topPosition as
        // it stands after F0. Ordinals 1 and 3 set state 3, and any other ordinal leaves the state
        // as it was.
        if (hashCode != 0) {
            if (hashCode != 1) {
                if (hashCode != 2) {
                    if (hashCode == 3) {
                        cardStackState.state = 3;
                    }
                } else {
                    cardStackState.state = 6;
                    this.cardStackManager.F0();
                    cardStackListener.onCardSwiped(cardStackState.topPosition);
                }
            } else {
                cardStackState.state = 3;
            }
        } else {
            cardStackState.state = 4;
            this.cardStackManager.F0();
            cardStackListener.onCardSwiped(cardStackState.topPosition);
        }
    }

    @Override
    public void e() {
        CardStackListener cardStackListener = this.cardStackManager.q;
        int hashCode = IntEnums.ordinal(this.swipeType);
        // Ordinal 1 (type 2) sends onCardRewinding, calls F0, then sends onCardRewound with
        // topPosition. Ordinal 3 sends onCardCanceled, and other ordinals send nothing.
        if (hashCode != 1) {
            if (hashCode == 3) {
                cardStackListener.onCardCanceled();
                return;
            }
            return;
        }
        cardStackListener.onCardRewinding();
        this.cardStackManager.F0();
        cardStackListener.onCardRewound(this.cardStackManager.s.topPosition);
    }

    @Override
    public void f(View view, Action action) {
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();
        int hashCode = IntEnums.ordinal(this.swipeType);
        // Ordinal 2 moves by ten times the negated translation with the swipe duration. Example:
        // translation -120, 40 gives 1200, -400.
        if (hashCode != 0) {
            if (hashCode != 1) {
                if (hashCode == 2) {
                    SwipeAnimationSetting swipe = this.cardStackManager.r.swipeAnimation;

                    int reverseX = -translationX;
                    int reverseY = -translationY;
                    int duration = swipe.duration;
                    action.update(reverseX * 10, reverseY * 10, duration, swipe.interpolator);
                    return;
                } else if (hashCode != 3) {
                    return;
                }
            }
            // Ordinals 1 and 3 share this branch: the update uses the card's current translation
            // with the rewind duration and interpolator.
            RewindAnimationSetting rewind = this.cardStackManager.r.rewindAnimation;
            action.update(translationX, translationY, rewind.duration, rewind.interpolator);
            return;
        }
        // Ordinal 0 uses the negated swipe offsets with the swipe duration and interpolator.
        SwipeAnimationSetting swipe2 = this.cardStackManager.r.swipeAnimation;
        action.update(-getOffsetX(swipe2), -getOffsetY(swipe2), swipe2.duration, swipe2.interpolator);
    }

    public int getOffsetX(Swipeable swipeable) {
        int width;
        int sign;
        CardStackState cardStackState = this.cardStackManager.s;
        // Ordinal 0 gives minus twice the width, ordinal 1 twice the width, and others 0; width
        // 400 gives -800 or 800.
        int hashCode = swipeable.getDirection().ordinal();
        if (hashCode != 0) {
            if (hashCode != 1) {
                return 0;
            }
            width = cardStackState.width;
            sign = 1;
        } else {
            width = cardStackState.width;
            sign = -1;
        }
        return sign * width * 2;
    }

    public int getOffsetY(Swipeable swipeable) {
        int height;
        int sign;
        CardStackState cardStackState = this.cardStackManager.s;
        int hashCode = swipeable.getDirection().ordinal();
        // Ordinals 0 and 1 give a quarter of the height, 2 gives minus twice it, and 3 twice it;
        // height 600 gives 150, -1200 or 1200. Integer division drops remainders, so 601 also
        // gives 150.
        switch (hashCode) {
            case 0:
            case 1:
                return cardStackState.height / 4;
            case 2:
                height = cardStackState.height;
                sign = -1;
                break;
            case 3:
                height = cardStackState.height;
                sign = 1;
                break;
            default:
                return 0;
        }
        return height * sign * 2;
    }
}
