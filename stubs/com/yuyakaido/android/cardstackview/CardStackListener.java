// Stand-in for the card stack library (com.yuyakaido.android.cardstackview, not served by any
// registry), written from this project's callers: what the stack tells its listener.
package com.yuyakaido.android.cardstackview;

public interface CardStackListener {
    void onCardDragging();

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(int position);

    void onCardDisappeared(int position);
}
