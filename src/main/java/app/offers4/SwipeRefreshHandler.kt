/*
 * Handles swipe to refresh: it stops the spinner right away, then calls the given refresh
 * callback.
 */
package app.offers4

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.HomeBinding

class SwipeRefreshHandler(
    private val screen: PromosView2,
    private val onSwipeRefresh: () -> Unit
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (screen.binding as HomeBinding).swipeRefreshLayout.isRefreshing = false
        onSwipeRefresh.invoke()
    }
}
