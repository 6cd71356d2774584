/*
 * Supplies a direction whose ordinal the swipe animator's offset helpers branch on.
 */
package cardstack;

import com.yuyakaido.android.cardstackview.Direction;

public interface Swipeable {
    Direction getDirection();
}
