/*
 * Holds one card stack's configuration, with fixed defaults set in the constructor. The
 * swipe-enable flags and firstVisible are final, and the rest stay public and mutable.
 * CardStackSnapHelper checks directions before accepting a swipe and replaces swipeAnimation with
 * a copy that carries a new duration.
 */
package cardstack;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

public final class CardStackSetting {

    public final boolean leftSwipeEnabled;
    public final boolean rightSwipeEnabled;
    public final int firstVisible;
    /**
     * Not final because the snap helper swaps in a new instance after each accepted swipe.
     */
    public SwipeAnimationSetting swipeAnimation;
    public RewindAnimationSetting rewindAnimation;

    public int visibleCount;
    public int bufferSize;
    public float translationInterval;
    public float scaleInterval;
    public List<Direction> directions;
    public Interpolator interpolator;

    public CardStackSetting() {
        this.leftSwipeEnabled = true;
        this.rightSwipeEnabled = true;
        this.firstVisible = 1;
        this.visibleCount = 1;
        this.bufferSize = 3;
        this.translationInterval = 8.0f;
        this.scaleInterval = 0.95f;
        // The snap helper accepts a swipe only when the state's derived direction is in this list.
        this.directions = Direction.DEFAULT_DIRECTIONS;

        Direction direction = Direction.Right;
        Interpolator accelerateInterpolator = new AccelerateInterpolator();
        // The default swipe goes toward Right with duration value 200 and an accelerating curve;
        // the rewind below uses Bottom with the same duration and a decelerating curve.
        this.swipeAnimation = new SwipeAnimationSetting(direction, 200, accelerateInterpolator);

        Direction direction2 = Direction.Bottom;
        Interpolator decelerateInterpolator = new DecelerateInterpolator();
        this.rewindAnimation = new RewindAnimationSetting(direction2, 200, decelerateInterpolator);

        Interpolator linearInterpolator = new LinearInterpolator();
        this.interpolator = linearInterpolator;
    }
}
