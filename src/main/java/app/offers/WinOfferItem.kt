/*
 * View side of the win-offer result card, usable both as a screen and as a coupon section. Both
 * inflate entry points go through inflateBinding, and they differ only in whether the view is
 * added to a container. Both bind paths end in bindPresenter, which registers the button as a
 * sub-view and sets the label text.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.VisibilityListener
import app.controls.ActionButton
import app.ui.binding.LabelCardBinding as OfferTypeL
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity as AppBaseActivity

class WinOfferItem(
    override val visibilityListener: VisibilityListener,
    val button: ActionButton,
    private val label: String,
) : BasePresenter<OfferTypeL>(), OfferSectionAB {

    override fun activityClass(): Class<AppBaseActivity> = AppBaseActivity::class.java

    override fun visibilityListener(): VisibilityListener = visibilityListener

    fun requireButton() {
        requireNotNull(button)
    }

    /**
     * Screen path: there is no container, so the view is inflated unattached and left for the
     * caller to place.
     */
    override fun createBinding(inflater: LayoutInflater): OfferTypeL = inflateBinding(inflater, null, false)

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): OfferTypeL {
        return inflateBinding(inflater, container, true)
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): OfferTypeL {
        // attachToRoot stays false so that bind gets the layout's own root. The view is added to
        // the container below only when asked, and only if the container is non-null.
        val view = inflater.inflate(R.layout.offer_type_l_zoom_result_win_offer, container, false)
        if (attachToParent) {
            container?.addView(view)
        }
        return OfferTypeL.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    override fun viewBinding(view: View): OfferTypeL = OfferTypeL.bind(view)

    override fun bindPresenter(
        activityFrameContract: HostActivity,
        fragment: Fragment?,
        binding: OfferTypeL,
    ): WinOfferHolder {
        val holder = WinOfferHolder(this, activityFrameContract, fragment, binding)
        holder.subViews() += button.t5(activityFrameContract, fragment, binding.button)
        holder.binding.labelTv.text = label
        return holder
    }

    /**
     * Coupon-section path: same binding as the screen path.
     */
    override fun bindCoupon(
        activityFrameContract: HostActivity,
        fragment: Fragment?,
        binding: OfferTypeL,
    ): WinOfferHolder = bindPresenter(activityFrameContract, fragment, binding)

    override val layoutResId = R.layout.offer_type_l_zoom_result_win_offer
}
