/*
 * Presents an image-and-description offer row whose description and icon can change after binding.
 * The description and iconButton properties delegate to two held values that the view holder from
 * createBinder observes, so writes made after binding reach that holder. createBinder also binds
 * the action button and the loader as children of the holder.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BaseDelegate
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import app.ui.binding.ImageDescriptionBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2

class OfferTypeAItem(
    private val actionButton: ActionButton,
    private val loader: LoaderPresenter,
) : BaseDelegate(), NavTabsBinding {
    override val layoutId = R.layout.offer_type_a
    private val descriptionLive = a_2("")
    private val iconLive = a_2<Icon?>(null)

    /**
     * Requires a non-null container, to which the inflated view is added; the binding root is
     * tagged with this item's hashCode.
     */
    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): Any {
        val view = inflater.inflate(R.layout.offer_type_a, container, false)
        container!!.addView(view)
        return ImageDescriptionBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    override fun bindingOf(view: View): Any = ImageDescriptionBinding.bind(view)

    override fun layoutRes(): Int? = layoutId

    override fun createBinder(activity: HostActivity, fragment: Fragment?, rawBinding: Any): ViewBinder<*> {
        val binding = rawBinding as ImageDescriptionBinding
        val viewHolder = OfferViewHolderB(this, activity, fragment, binding)
        viewHolder.children().add(actionButton.bindTo(activity, fragment, binding.actionButton))
        viewHolder.children().add(loader.bindTo(activity, fragment, binding.loader.root))
        viewHolder.observe(descriptionLive, PromoSuccessScreen(viewHolder))
        viewHolder.observe(iconLive, ReflectionFactory(viewHolder))
        return viewHolder
    }

    override var description: String by descriptionLive

    override var iconButton: Icon? by iconLive

    /**
     * Returns the same actionButton instance that createBinder binds to the layout.
     */
    override fun getTicket(): ActionButton = actionButton
}
