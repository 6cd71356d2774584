/*
 * Binds the list-refresh layout and, on construction, attaches swipe handling to its list, so
 * swiping a row reaches the given listener through the delete swipe callback.
 */
package app.shoppinglist

import app.widget.DeleteSwipeCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding.ListRefreshBinding
import app.swipe.SwipeConfig as DeleteListener
import cs.HostActivity
import cs.ViewBinder

class SwipeTouchHelper(proxy: ShoppingListScreenProxy, activity: HostActivity, fragment: Fragment?, binding: ListRefreshBinding, listener: DeleteListener): ViewBinder<ListRefreshBinding>(proxy, activity, fragment, binding) {
    init {
        ItemTouchHelper(DeleteSwipeCallback(context, listener)).attachToRecyclerView(binding.list)
    }
}
