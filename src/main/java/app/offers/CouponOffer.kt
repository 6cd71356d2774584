/*
 * Builds a coupon detail row that has an activation button, a clip button, a loader, a coupon
 * image, a title and a coloured discount amount. createHolder casts the binding, registers the
 * three child binders with a BrdOfferHolder and then writes the static content once. Nothing is
 * observed, so changing these values later needs a new holder.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.LoaderPresenter
import app.components.ViewBinder
import app.core.StyleUtils
import app.style.ColorTier
import app.ui.binding.CouponDetailBinding2
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback

class CouponOffer(
    val activatedButton: ActionButton,
    val clipButton: ActionButton,
    val loader: LoaderPresenter,
    val couponDiscount: Discount2,
    val couponImage: ImageWithFallback,
    val couponTitle: String,
    val discountColor: ColorTier,
) : BaseDelegate(), OfferSectionP {

    override val layoutId: Int = R.layout.offer_type_c_d_g_s

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> {
        // Throws ClassCastException for any binding other than the CouponDetailBinding2 produced
        // by inflateBinding or bindBinding.
        val activatedOfferBinding = binding as CouponDetailBinding2

        val holder = BrdOfferHolder(this, activity, fragment, activatedOfferBinding)

        // SECTION: Create Child Binders
        activatedButton.createBinder(activity, fragment, activatedOfferBinding.activatedButton).also {
            holder.binders.add(it)
        }
        clipButton.createBinder(activity, fragment, activatedOfferBinding.clipButton).also {
            holder.binders.add(it)
        }
        loader.createBinder(activity, fragment, activatedOfferBinding.loader.root).also {
            holder.binders.add(it)
        }


        activatedOfferBinding.apply {

            ViewUtils.loadImage(imgCoupon, couponImage)

            titleText.text = couponTitle
            // Converts the discount number to text and lets ViewUtils pair it with its unit in one
            // spanned string.
            discountText.text = ViewUtils.buildUnitSpan(couponDiscount.nb.toString(), couponDiscount.unit)

            // The colour tier is resolved against the holder's context, so it needs the context of
            // the activity that hosts the row.
            discountText.setTextColor(StyleUtils.resolveColor(discountColor, holder.context))
        }
        return holder
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup): Any {
        val view = inflater.inflate(R.layout.offer_type_c_d_g_s, container, false)
        container.addView(view)
        val binding = CouponDetailBinding2.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun bindBinding(view: View): Any {
        return CouponDetailBinding2.bind(view)
    }
}
