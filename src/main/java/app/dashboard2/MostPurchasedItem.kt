/*
 * A product card in the most-purchased list, showing a tap handler, an image with fallback, a
 * name, a range, optional styled purchase counts and a promo tag. inflate adds the card layout to
 * the parent and tags rootLayout with this item's hashCode. bind expects that ProductBinding,
 * wraps it in a MostPurchasedHolder and copies every field onto its views.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.ui.binding.ProductBinding
import app.widget.setDebouncedClickListener
import app.widget.setVisible
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import functions.ZeroArgFunction
import prompt.ImageWithFallback
import tech.skot.core.view.SKSpan as DateValue
import style.TextBinder

class MostPurchasedItem(
    val onTap :ZeroArgFunction<Unit>,
    val productImage : ImageWithFallback,
    val productName: String,
    val productRange : String,
    val purchaseCounts : ArrayList<DateValue>?,
    val promoTag : Boolean
) : BaseDelegate(), SwitchStateA {

    override val layoutId = R.layout.dash_board_most_purchased_item
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val v = inflater.inflate(R.layout.dash_board_most_purchased_item, parent,false)
        parent.addView(v)
        val productBinding =ProductBinding.bind(v)
        productBinding.rootLayout.setTag(this.hashCode())
        return productBinding
    }

    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val holder = MostPurchasedHolder(this, activity, fragment, binding as ProductBinding)
        // Taps on the card go through a debounced listener with a 500 ms interval, so repeated
        // taps within it do not each run onTap.
        holder.binding.cardView.setDebouncedClickListener(holder.proxy.onTap, true, 500L)
        holder.binding.ivProductImage.loadImage(holder.proxy.productImage)
        holder.binding.productName.text = holder.proxy.productName
        holder.binding.productRange.text = holder.proxy.productRange
        holder.binding.tvProductionPurchaseCount.apply {
            // With spans present, TextBinder applies them to the count text. A null list sets the
            // text to null instead of leaving what the view showed before.
            if (holder.proxy.purchaseCounts !=null){
                TextBinder.setSpans(this,holder.proxy.purchaseCounts)
            }else{
                this.text = null
            }
        }
        // The promo tag's visibility follows the promoTag flag.
        holder.binding.promoTag.setVisible(holder.proxy.promoTag)

        return holder
    }

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = ProductBinding.bind(view)

}
