// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: how the last swiped card comes back onto the stack.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public final class RewindAnimationSetting extends AnimationSetting {
    public RewindAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        super(direction, duration, interpolator);
    }

    public static final class Builder extends AnimationSetting.Builder<RewindAnimationSetting> {
        public Builder() {
            super(Direction.Bottom);
        }

        @Override
        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(direction, duration, interpolator);
        }
    }
}
