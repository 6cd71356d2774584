// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: a list shown as a stack of cards, whose top card
// is swiped away by hand or by swipe(), and brought back by rewind().
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Swipes the top card away with the layout manager's swipe animation setting. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).s.topPosition + 1);
        }
    }

    /** Brings the last swiped card back with the layout manager's rewind animation setting. */
    public void rewind() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            smoothScrollToPosition(Math.max(0, ((CardStackLayoutManager) getLayoutManager()).s.topPosition - 1));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).release();
        }
    }
}
