/*
 * Renders one coupon offer card using the coupon dialog layout. inflateInParent inflates the
 * layout, attaches it to the parent and tags its root. bindView then creates the item's view
 * binder and fills it in. Filling it binds the alert and the clip and skip buttons as child
 * binders, writes the discount as a count-and-unit span, loads the image, sets the title, tints
 * the discount texts with the category colour and wires the more-info long press. bindingFromView
 * wraps a view that already exists, without inflating.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.base.HostActivity
import app.base.ViewBinder
import app.click.setLongPressAction
import app.colors.CategoryColor
import app.components.ActionButton
import app.core.resolveColor
import app.dialog.Alert
import app.ui.binding.CouponDialogBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback

class OfferTypeCItem(
    private val alertDialog: Alert,
    private val clipButton: ActionButton,
    private val skipButton: ActionButton,
    private val couponDiscount: Discount2,
    private val couponImage: ImageWithFallback,
    private val couponTitle: String,
    private val discountColor: CategoryColor,
    private val tapSeeMore: () -> Unit
) : BaseDelegate<CouponDialogBinding>(),
    OfferSectionH {

    /**
     * Must name the same layout that inflateInParent inflates, so both paths produce a view that
     * CouponDialogBinding can bind.
     */
    override val layoutResId: Int? = R.layout.offer_type_c_d_g_s_new_offer

    override fun bindView(activity: HostActivity, fragment: Fragment?, binding: CouponDialogBinding): ViewBinder<*> {
        return OfferTypeCItemViewBinder(this, activity, fragment, binding).apply {

            // Each child binder goes into children alongside this item's binder. The alert is
            // bound with Unit rather than with a view from this binding.
            alertDialog.bindTo(activity, fragment, Unit).let(children::add)
            clipButton.bindTo(activity, fragment, binding.clipButton).let(children::add)
            skipButton.bindTo(activity, fragment, binding.skipButton).let(children::add)
            with(couponDiscount) {
                this@apply.binding.txtDiscount.text = ViewUtils.buildUnitSpan(count.toString(), unit)
            }
            ViewUtils.loadImage(this@apply.binding.imgCoupon, couponImage)
            this@apply.binding.txtTitle.text = couponTitle
            // The same resolved colour goes on the discount and its label, so the two always
            // match.
            this@apply.binding.txtDiscount.setTextColor(discountColor.resolveColor(context))
            this@apply.binding.txtLabelDiscount.setTextColor(discountColor.resolveColor(context))
            // tapSeeMore fires on a 500 ms long press of the more-info text, not on a plain tap.
            this@apply.binding.txtMoreInfos.setLongPressAction(tapSeeMore, true, 500L)
        }
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): CouponDialogBinding {
        // Inflated with attachToRoot false and then added by hand, so view is the item's own root
        // rather than the parent.
        val view = layoutInflater.inflate(R.layout.offer_type_c_d_g_s_new_offer, parent, false)
        parent.addView(view)
        val binding = CouponDialogBinding.bind(view)
        // Tags the root with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingFromView(view: View): CouponDialogBinding {
        // Only wraps the given view, with no tag set and nothing added to a parent.
        return CouponDialogBinding.bind(view)
    }
}
