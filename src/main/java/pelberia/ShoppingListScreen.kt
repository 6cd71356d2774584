package pelberia

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.shoppinglist.ShoppingListScreenProxy
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

/**
 * The shopping list as a screen of its own, as the view injector builds it (createShoppingListView):
 * the list's view inside the screen's frame; the view of Scan Express's shopping list (CalbeRixProductScreen).
 * Written from the builder's parameters.
 */
class ShoppingListScreen(
    override val visibilityListener: SKVisiblityListener?,
    private val shoppingList: ShoppingListScreenProxy,
) : SKScreenViewProxy<View>(), CalbeRixDetailView {
    override val layoutId: Int = R.layout.shopping_list_screen

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View): SKComponentView<*> =
        SKScreenView(this, activity, fragment, binding).apply {
            val list = shoppingList.inflateView(activity.layoutInflater, binding as ViewGroup)
            binders.add(shoppingList.bindTo(activity, fragment, list))
        }
}
