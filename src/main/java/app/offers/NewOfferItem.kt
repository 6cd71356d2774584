/*
 * View side of the new-offer coupon card. inflateView adds the layout to the container and tags
 * its root with the proxy's hash code. bindCoupon builds a NewOfferHolder, registers the clip
 * button, dialog, loader, skip button and snack bar as sub-views, and draws the coupon image. The
 * background URL is observable: for each value the holder observes, the same image view either
 * gets the fallback image back or loads the URL.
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
import app.dialog.DialogVC
import app.ui.binding.CouponBinding3 as CouponList
import app.widget.loadIn
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2

class NewOfferItem(
    private val clipButton: ActionButton,
    private val dialog: DialogVC,
    private val loader: LoaderPresenter,
    private val skipButton: ActionButton,
    private val snackBar: f_2,
    private val couponImage: ImageWithFallback,
    backgroundUrl: String
) : BaseDelegate<CouponList>(), OfferSectionY {

    /**
     * Backs backgroundUrl through property delegation, and bindCoupon observes it, so a later
     * assignment to backgroundUrl redraws the image.
     */
    private val backgroundUrlData = a_2(backgroundUrl)

    var backgroundUrl by backgroundUrlData

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): CouponList {
        // Inflated with attachToRoot false and then added by hand, so that bind receives the
        // layout's own root rather than the container.
        val view = inflater.inflate(R.layout.offer_type_n_k_new_offer, container, false)
        container.addView(view)
        return CouponList.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun viewBinding(view: View): CouponList = CouponList.bind(view)

    override fun bindCoupon(
        activityFrameContract: HostActivity,
        fragment: Fragment?,
        binding: CouponList,
    ): NewOfferHolder {
        val holder = NewOfferHolder(this, activityFrameContract, fragment, binding)
        holder.subViews() += clipButton.t5(activityFrameContract, fragment, binding.clipButton)
        holder.subViews() += dialog.t5(activityFrameContract, fragment, Unit)
        holder.subViews() += loader.t5(activityFrameContract, fragment, binding.loader.root)
        holder.subViews() += skipButton.t5(activityFrameContract, fragment, binding.skipButton)
        holder.subViews() += snackBar.t5(activityFrameContract, fragment, binding.root)

        // Draws couponImage at bind time, whatever backgroundUrl holds.
        holder.binding.imgCoupon.loadIn(couponImage)

        holder.observe(backgroundUrlData) { backgroundUrl ->
            if (backgroundUrl.isEmpty()) {
                holder.binding.imgCoupon.loadIn(couponImage)
            } else {
                holder.binding.imgCoupon.show()
                backgroundUrl.loadUrl(holder.binding.imgCoupon)
            }
        }
        return holder
    }

    override val layoutResId = R.layout.offer_type_n_k_new_offer
}

// The coupon image's visibility and its background url, as the new-offer card sets them.
private fun View.hide() { visibility = View.GONE }
private fun View.show() { visibility = View.VISIBLE }
/**
 * Hands the receiver string, as the URL, and the target view to ViewUtils.loadImageUrl.
 */
private fun String.loadUrl(imageView: android.widget.ImageView) = app.widget.ViewUtils.loadImageUrl(imageView, this)
