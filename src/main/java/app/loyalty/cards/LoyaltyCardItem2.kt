/*
 * Supplies one loyalty card row. It inflates the card layout into a parent, tags the root with
 * this item's hash code, and builds a MyLoyaltyCardHolder. The holder fills in the description,
 * brand logo and brand name and makes the whole row tappable.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.widget.ViewUtils as ImageUtils
import app.ui.binding.BrandBinding2
import app.widget.ViewUtils
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback

internal class LoyaltyCardItem2(private val description: String?,
                                private val brandImage: ImageWithFallback,
                                private val brandName: String,
                                private val onTap: () -> Unit)
    : BrandStreamE, BaseDelegate()
{
    override val layoutId = R.layout.my_loyalty_card

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): BrandBinding2
    {
        val view = inflater.inflate(R.layout.my_loyalty_card, parent, false)
        parent.addView(view)
        return BrandBinding2.bind(view).apply {
            // The this@LoyaltyCardItem2 label is needed because inside apply the receiver is the
            // binding, and its hashCode would be a different value.
            root.tag = this@LoyaltyCardItem2.hashCode()
        }
    }

    override fun createBinding(view : View) : BrandBinding2
    {
        return BrandBinding2.bind(view)
    }

    override fun createViewBinder(activity: HostActivity, activeActivity: Fragment?, binding: Any): ViewBinder<*> {
        binding as BrandBinding2
        return MyLoyaltyCardHolder(this, activity, activeActivity, binding).apply {
            binding.txtBrandDescription.run {
                // A null or empty description hides the text view before the text is set.
                ViewUtils.setVisible(this, !(description.isNullOrEmpty()))
                setText(description)
            }
            ImageUtils.loadImage(binding.imgBrand, brandImage)
            binding.brandName.setText(brandName)

            val curBinding = binding
            // A tap anywhere on the card root calls onTap, with the extra arguments passed
            // unchanged to ViewUtils.setOnClick.
            ViewUtils.setOnClick(curBinding.root, onTap, true, 500L)
        }
    }
}
