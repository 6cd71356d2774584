/*
 * Android view proxy for the end-of-shopping screen: it inflates the end-shop layout into a
 * CartRecapBinding, binds its five child views to their slots in that binding, and releases them
 * when done. Inflation comes first, then bindScreen returns a holder that keeps each child's
 * binding, and release frees the children.
 */
package calberix

import tech.skot.core.components.SKScreenVC
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.calberix.recap.RecapPanierView
import app.ui.binding.CartRecapBinding
import app.ui.spec.ActionButton
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class EndShopScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
    val backButton: ActionButton,
    val confirmButton: ActionButton,
    val loader: LoaderPresenter,
    val recapPanier: RecapPanierView
) : BasePresenter<CartRecapBinding>(), EndShopScreenSpec {
    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java
    override val layoutId: Int? = R.layout.scan_express_end_shop_screen

    override fun inflateBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup?) = inflateBinding(inflater, group, true)

    override fun bindView(view: View) = CartRecapBinding.bind(view)

    /**
     * Always inflates detached and adds the view to the container itself only when attachToRoot is
     * true; with a null container nothing is added. The root is tagged with this proxy's hash
     * code.
     */
    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CartRecapBinding =
        layoutInflater.inflate(R.layout.scan_express_end_shop_screen, container, false).let {
            if (attachToRoot) container?.addView(it)
            CartRecapBinding.bind(it).apply { root.setTag(this@EndShopScreen.hashCode()) }
        }

    /**
     * Each child binds to its own slot and its result is kept in the holder; the loader binds to
     * its included layout's root.
     */
    override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: CartRecapBinding): EndShopScreenHolder {
        val holder = EndShopScreenHolder(this, activity, fragment, binding)
        holder.bindings().add(actionBar.bind(activity, fragment, binding.actionBar))
        holder.bindings().add(backButton.bind(activity, fragment, binding.backButton))
        holder.bindings().add(confirmButton.bind(activity, fragment, binding.confirmButton))
        holder.bindings().add(loader.bind(activity, fragment, binding.loader.root))
        holder.bindings().add(recapPanier.bind(activity, fragment, binding.recapPanier))
        return holder
    }

    /**
     * Releases the same five children that bindScreen bound, in the same order.
     */
    override fun release() {
        actionBar.release()
        backButton.release()
        confirmButton.release()
        loader.release()
        recapPanier.release()
    }
}

/** The end-of-shopping screen's view contract. */
interface EndShopScreenSpec : SKScreenVC

/** The view of the end-of-shopping and pay landing screens, on either one's layout binding. */
class EndShopScreenHolder(
    proxy: BasePresenter<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
) : BasePriceViewModel<Any>(proxy, activity, fragment, binding)
