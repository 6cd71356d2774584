// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: how the top card leaves the stack when it is swiped.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public final class SwipeAnimationSetting extends AnimationSetting {
    public SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        super(direction, duration, interpolator);
    }

    public static final class Builder extends AnimationSetting.Builder<SwipeAnimationSetting> {
        public Builder() {
            super(Direction.Right);
        }

        @Override
        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration, interpolator);
        }
    }
}
