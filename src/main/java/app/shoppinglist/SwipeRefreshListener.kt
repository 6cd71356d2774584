/*
 * Handles pull-to-refresh by hiding the spinner first and then running the given callback, so the
 * spinner does not track the refresh work.
 */
package app.shoppinglist

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val host: SwipeTouchHelper, private val onSwipeRefresh: () -> Unit): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        host.binding.swipeRefreshLayout.isRefreshing = false
        onSwipeRefresh.invoke()
    }
}
