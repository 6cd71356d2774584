/*
 * View side of the zoomed clip coupon card. inflateView adds the offer_type_b_zoom layout to the
 * container and tags its root with the proxy's hash code. bindCoupon creates a BaseCoupon holder
 * and registers the alert, the clip and declip buttons, the dialog and the loader as sub-views. It
 * then fills the card from the constructor values: background colour, title, subtitle, discount
 * amount and unit, and the info tap handler. Nothing here changes after binding, so new values
 * need a new item.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.base.HostActivity
import app.base.LoaderPresenter
import app.controls.ActionButton
import app.core.StyleUtils
import app.dialog.Alert
import app.dialog.DialogVC
import app.style.ColorTier
import app.ui.binding.CouponClipBinding as OfferTypeB
import app.widget.setOnClickListener
import fr.valtavik.fidelite.R

class ZoomCouponItem(
    private val alert: Alert,
    private val clipButton: ActionButton,
    private val declipButton: ActionButton,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val couponColor: ColorTier,
    private val couponSubTitle: String,
    private val couponTitle: String,
    private val discountAmount: String,
    private val discountUnit: String,
    private val onTapInfo: () -> Unit,
) :
    BaseDelegate<OfferTypeB>(), CircularGraphBinding {

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): OfferTypeB {
        val view = inflater.inflate(R.layout.offer_type_b_zoom, container, false)
        container.addView(view)
        return OfferTypeB.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun viewBinding(view: View): OfferTypeB = OfferTypeB.bind(view)

    override fun bindCoupon(
        activityFrameContract: HostActivity,
        fragment: Fragment?,
        binding: OfferTypeB,
    ): BaseCoupon {
        val holder = BaseCoupon(this, activityFrameContract, fragment, binding)
        // The alert and dialog take Unit rather than a view from the binding, while the buttons
        // and loader are attached to their views in the card.
        holder.subViews() += alert.t5(activityFrameContract, fragment, Unit)
        holder.subViews() += clipButton.t5(activityFrameContract, fragment, binding.clipButton)
        holder.subViews() += declipButton.t5(activityFrameContract, fragment, binding.declipButton)
        holder.subViews() += dialog.t5(activityFrameContract, fragment, Unit)
        holder.subViews() += loader.t5(activityFrameContract, fragment, binding.loader.root)
        holder.binding.run {
            // Colours the card root by couponColor through StyleUtils.
            StyleUtils.applyBackground(root, couponColor)
            txtSubTitle.text = couponSubTitle
            txtTitle.text = couponTitle
            txtDiscountAmount.text = discountAmount
            txtDiscountUnit.text = discountUnit

            imgInfo.setOnClickListener(onTapInfo, true, 500L)
        }

        return holder
    }

    override val layoutResId = R.layout.offer_type_b_zoom
}
