/*
 * Presenter for the pull-to-refresh shopping list. inflateView attaches the shopping_list layout
 * to its container, and bindScreen builds a SwipeTouchHelper screen over that binding. The
 * screen's items are the bound list, the dialog and the loader, in that order. A swipe refresh on
 * the layout goes through SwipeRefreshListener to refreshListener, and release releases the list
 * presenter.
 */
package app.shoppinglist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ListRefreshBinding as ShoppingListBinding
import app.ui.core.BaseDelegate
import app.ui.core.HostActivity
import app.ui.core.ListHolder
import app.ui.core.ListSpec
import app.ui.core.LoaderPresenter
import app.ui.core.ViewBinder
import app.dialog.DialogVC
import fr.valtavik.fidelite.R

class ShoppingListScreenProxy(
    private val dialog: DialogVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
    private val refreshListener: () -> Unit
) : BaseDelegate(),
    ShoppingListEvents {
    
    override fun getLayoutId(): Int = R.layout.shopping_list
    
    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup): Any {
        // Inflated unattached so that the returned view is the layout root that bind needs, then
        // added to the container by hand.
        val view = layoutInflater.inflate(R.layout.shopping_list, container, false)
        container.addView(view)
        val binding = ShoppingListBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }
    
    override fun createBinding(view: View): Any = ShoppingListBinding.bind(view)
    override fun release() {
        this.list.release()
    }
    
    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        viewDataBinding: Any
    ): ViewBinder<*> {
        val binding = viewDataBinding as ShoppingListBinding
        // The cast to ListHolder throws if the list presenter binds to something else;
        // SwipeTouchHelper takes both the binding and this holder.
        val recyclerViewBinding = list.bind(
            activity,
            fragment,
            binding.list
        ) as ListHolder
        val swipeTouchHelperViewModel = SwipeTouchHelper(
            this,
            activity,
            fragment,
            binding,
            recyclerViewBinding
        )
        swipeTouchHelperViewModel.items().add(recyclerViewBinding)
        val dialogViewModel =
            dialog.bind(
                activity,
                fragment,
                Unit
            )
        swipeTouchHelperViewModel.items().add(dialogViewModel)
        val bindLoading =
            loader.bind(
                activity,
                fragment,
                binding.loader.root
            )
        swipeTouchHelperViewModel.items().add(bindLoading)
        swipeTouchHelperViewModel.binding.swipeRefreshLayout.setOnRefreshListener(
            SwipeRefreshListener(
                swipeTouchHelperViewModel,
                refreshListener))
        return swipeTouchHelperViewModel
    }
}
