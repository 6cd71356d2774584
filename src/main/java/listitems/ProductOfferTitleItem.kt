/*
 * Inflates and attaches its layout itself, tags the root with the item's hash code, and puts the
 * title in the binding's secondary text when a holder is created.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextPairBinding4
import app.ui.content.BaseDelegate
import app.ui.content.HostActivity
import app.ui.content.ViewBinder
import fr.valtavik.fidelite.R

/**
 * Title row shown above product offers.
 */
class ProductOfferTitleItem(private val title: String) : BaseDelegate(), OfferTitleLayout {
    override val layoutId: Int = R.layout.products_offer_title

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): TextPairBinding4 {
        val view = inflater.inflate(R.layout.products_offer_title, parent, false)
        parent.addView(view)
        return TextPairBinding4.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = TextPairBinding4.bind(view)

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, viewBinding: Any): ViewBinder<*> {
        // viewBinding arrives as Any and is cast to TextPairBinding4, so a binding of any other
        // type throws ClassCastException.
        return ArticleHolder(this, activity, fragment, viewBinding as TextPairBinding4).also {
            it.binding.secondaryText.text = title
        }
    }
}
