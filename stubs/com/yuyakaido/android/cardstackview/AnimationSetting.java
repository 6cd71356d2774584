// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: what the swipe and rewind animation settings share.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import cardstack.Swipeable;

public abstract class AnimationSetting implements Swipeable {
    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    AnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    public abstract static class Builder<S extends AnimationSetting> {
        Direction direction;
        int duration = 200;
        Interpolator interpolator = new LinearInterpolator();

        Builder(Direction direction) {
            this.direction = direction;
        }

        public Builder<S> setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder<S> setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder<S> setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public abstract S build();
    }
}
