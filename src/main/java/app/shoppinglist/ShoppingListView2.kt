/*
 * Android view of the shopping list screen that, as a CredentialsListener, forwards each share
 * body and email to a ShareActionView built on the binding's root.
 */
package app.shoppinglist

import androidx.fragment.app.Fragment
import app.actions.CredentialsListener
import app.actions.ShareActionView
import app.ui.binding.ShoppingHeaderBinding
import component.BasePresenter
import component.BasePriceViewModel
import component.HostActivity

class ShoppingListView2(override val proxy: ShoppingListScreen, activity: HostActivity, fragment: Fragment?, binding: ShoppingHeaderBinding) : BasePriceViewModel<ShoppingHeaderBinding>(proxy, activity, fragment, binding), CredentialsListener {
    /**
     * The presenter is the same ShoppingListScreen given as proxy.
     */
    override val presenter: BasePresenter<*>? = proxy
    private val shareView = ShareActionView(activity, binding.root)

    override fun onCredentials(body: String, email: String) {
        shareView.onCredentials(body, email)
    }
}
