/*
 * Renders a store card showing a name, a list of description spans, an icon and an open icon, and
 * runs onTap when the card is tapped. inflate attaches the layout to the parent itself and tags
 * the root with this proxy's hash code. createBinder fills every view once when the binder is
 * made. There is no hidden state here, so no observer changes the card's visibility.
 */
package app.casino.checkitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import base.BaseDelegate
import base.HostActivity
import base.ViewBinder
import app.ui.binding.StoreInfoCardBinding
import fr.valtavik.fidelite.R
import images.bind as load
import tech.skot.core.view.SKSpan as DateValue
import design.DrawableRef
import gs.bind
import app.calberix.ShowPaymentCardDialogAction
import util.setSingleClickListener

class StoreCardItem(private val name: String, private val description: List<DateValue>, private val onTap: ShowPaymentCardDialogAction, private val icon: DrawableRef, private val openIcon: DrawableRef) : tech.skot.core.components.SKComponentViewProxy<StoreInfoCardBinding>(), CardWithPayment {

    override val layoutResId = R.layout.scan_store_card


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): StoreInfoCardBinding =
        inflater.inflate(layoutResId, parent, false).also {
            parent.addView(it)
        }.let {
            StoreInfoCardBinding.bind(it).apply {
                root.tag = this@StoreCardItem.hashCode()
            }
        }
    override fun getBinding(view: View): StoreInfoCardBinding = StoreInfoCardBinding.bind(view)

    override fun createBinder(hostActivity: HostActivity, fragment: Fragment, binding: StoreInfoCardBinding): ViewBinder<*> =
        StoreCardHolder(this, hostActivity, fragment, binding).apply {
            // The description spans are bound as a whole list, so an empty list gives an empty
            // description.
            binding.tvDescription.bind(description)
            binding.storeInfoCardImageView.load(icon)
            binding.tvName.text = name
            binding.scanStoreCard.setSingleClickListener(onTap, true, 500L)
            binding.storeInfoCardOpenImageView.load(openIcon)
        }
}

/** The view contract of a store card row ([StoreCardItem]). */
interface CardWithPayment : tech.skot.core.components.SKComponentVC
