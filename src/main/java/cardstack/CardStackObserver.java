/*
 * Keeps the card stack's topPosition in step with adapter changes on one RecyclerView. Each
 * handler that acts first fetches the CardStackLayoutManager through getCardStackManager, then
 * works on the manager: a resets the shared state's topPosition, f pulls it back toward an earlier
 * change point, and e walks indices through manager.a. The other handlers are empty, so those
 * notifications leave topPosition as it was.
 */
package cardstack;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public final class CardStackObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;

    public CardStackObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void a() {
        CardStackLayoutManager manager = getCardStackManager();
        manager.s.topPosition = 0;
    }

    @Override
    public void f(int positionStart, int itemCount) {
        CardStackLayoutManager manager = getCardStackManager();
        int previousTopPosition = manager.s.topPosition;
        int currentTopPosition = manager.s.topPosition;

        // When B() is 0, topPosition becomes 0. When positionStart lies before topPosition,
        // topPosition becomes positionStart, capped at B() - 1. Otherwise it stays. Example:
        // topPosition 5, positionStart 2 and B() 10 give diff 3 and 5 - 3 = 2; with B() 2 the cap
        // makes it 1.
        if (manager.B() == 0) {
            currentTopPosition = 0;
        } else if (positionStart < previousTopPosition) {
            int diff = previousTopPosition - positionStart;
            currentTopPosition = previousTopPosition - diff;
            currentTopPosition = Math.min(currentTopPosition, manager.B() - 1);
        }

        manager.s.topPosition = currentTopPosition;
    }

    @Override
    public void b() { }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { }

    @Override
    public void d(int positionStart, int itemCount) { }

    @Override
    public void e(int positionStart, int itemCount) {
        CardStackLayoutManager manager = getCardStackManager();
        // Visits indices from x() - 1 down to 0, highest first; if x() is 0 or less, the loop body
        // never runs.
        for (int j = manager.x() - 1; j >= 0; j--) {
            manager.a.k(j);
        }
    }

    public CardStackLayoutManager getCardStackManager() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager, or none at all, throws IllegalStateException, so every acting
        // handler fails on a view without a CardStackLayoutManager.
        if (layoutManager instanceof CardStackLayoutManager) {
            return (CardStackLayoutManager) layoutManager;
        } else {
            throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
        }
    }
}
