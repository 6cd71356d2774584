/*
 * Holds one card stack's mutable drag and position state, shared by the snap helper, the observer
 * and the swipe animator. dx and dy hold the drag offset, from which the swipe direction and a
 * ratio against half the card size are derived.
 */
package cardstack;

import com.yuyakaido.android.cardstackview.Direction;

public final class CardStackState {

    public int state;
    public int width;
    public int height;
    public int dx;
    public int dy;
    public int topPosition;
    public int targetPosition;
    public float progress;

    public CardStackState() {
        this.state = 1;
        this.width = 0;
        this.height = 0;
        this.dx = 0;
        this.dy = 0;
        this.topPosition = 0;
        this.targetPosition = -1;
        this.progress = 0.0f;
    }

    public final boolean canSwipeTo(int position, int itemCount) {
        // Rejects the current top, negative positions and positions above itemCount; a position
        // equal to itemCount passes. After that, only state 1 gives true.
        if (position == topPosition) return false;
        if (position < 0) return false;
        if (itemCount < position) return false;

        if (state == 0) {
            throw new NullPointerException();
        }
        return state == 1;
    }

    public final Direction getSwipeDirection() {
        // Ties go vertical. Example: dx 10 and dy -10 give Top; dx -30 and dy 10 give Left.
        if (Math.abs(dy) < Math.abs(dx)) {
            if (dx < 0.0f) {
                return Direction.Left;
            }
            return Direction.Right;
        }
        if (dy < 0.0f) {
            return Direction.Top;
        }
        return Direction.Bottom;
    }

    public final float getSwipeRatio() {
        float progressX = Math.abs(dx);
        float progressY = Math.abs(dy);
        float comparison;
        int valid;
        // Equal offsets use width. Example: dx 150, dy 40 and width 400 give 150 / 200 = 0.75; dx
        // 300 would give 1.5, capped to 1. With width 0 and dx 0, the float division yields NaN,
        // which Math.min returns.
        if (progressX < progressY) {
            comparison = progressY;
            valid = height;
        } else {
            comparison = progressX;
            valid = width;
        }
        return Math.min(comparison / (valid / 2.0f), 1.0f);
    }
}
