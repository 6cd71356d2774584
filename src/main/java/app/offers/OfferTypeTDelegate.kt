package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttons.ActionButton
import app.clicks.setDebouncedClick
import app.delegates.BaseDelegate
import app.delegates.HostActivity
import app.delegates.ViewBinder
import app.home.TapMoreInfosAction
import app.ui.binding.ButtonPanelBinding
import app.widget.loadImage
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback

/**
 * A delegate for the "offer_type_t_new_offer" layout. It binds the clip, disabled and skip
 * buttons and configures the coupon's image, title and "more infos" action.
 *
 * @param clipButton The delegate for the clip button.
 * @param disabledButton The delegate for the disabled button.
 * @param skipButton The delegate for the skip button.
 * @param couponImage The image to display for the coupon.
 * @param couponTitle The title to display for the coupon.
 * @param tapMoreInfos The action to be performed when "more infos" is tapped.
 */
class OfferTypeTDelegate(
    private val clipButton: ActionButton,
    private val disabledButton: ActionButton,
    private val skipButton: ActionButton,
    private val couponImage: ImageWithFallback,
    private val couponTitle: String,
    private val tapMoreInfos: TapMoreInfosAction
) : BaseDelegate(), OfferSectionN {

    /**
     * The resource ID for the layout used by this delegate.
     */
    override val layoutId = R.layout.offer_type_t_new_offer

    /**
     * Creates and initializes a [ViewBinder] for the current view.
     *
     * @param activity The host activity.
     * @param fragment The host fragment, if any.
     * @param binding The view binding for the view.
     * @return A [ViewBinder] instance.
     */
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        // binding must be the ButtonPanelBinding produced by inflateView or bindView; any other
        // type throws ClassCastException here.
        val holder = OfferTypeAZoomHolder(
            this, activity, fragment, binding as ButtonPanelBinding
        )

        // Bind the clipButton and add it to the holder's children
        holder.children += clipButton.bindHolder(
            activity, fragment, holder.binding.clipButton
        )

        // Bind the disabledButton
        holder.children += disabledButton.bindHolder(
            activity, fragment, holder.binding.disabledButton
        )

        // Bind the skipButton
        holder.children += skipButton.bindHolder(
            activity, fragment, holder.binding.skipButton
        )

        val holderBinding = holder.binding as ButtonPanelBinding

        // Load the coupon image
        loadImage(holderBinding.typeTImage, couponImage)

        // Set the coupon title text
        holderBinding.typeTLabel.text = couponTitle

        // Configure the "more infos" click handling
        holderBinding.moreInfos.setDebouncedClick(tapMoreInfos, true, 500L)

        // The returned holder owns the three button child holders bound above, plus the image,
        // title and click setup.
        return holder
    }

    /**
     * Inflates the view and creates its associated [ButtonPanelBinding].
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @return The [ButtonPanelBinding] of the inflated layout.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // attachToRoot is false so inflate returns the inflated view itself; with true it would
        // return parent and the bind below would target the wrong view.
        val view = inflater.inflate(layoutId, parent, false)
        // Added by hand so the view enters parent exactly once.
        parent.addView(view)
        val binding = ButtonPanelBinding.bind(view)
        // Tags the root with this delegate's hashCode(), tying the view to the instance that
        // inflated it.
        binding.rootView.tag = hashCode()
        return binding
    }

    /**
     * Binds the root [view] of the layout to create the binding instance.
     *
     * @param view The root view of the layout.
     * @return The view's binding instance.
     */
    override fun bindView(view: View): Any {
        // Unlike inflateView, this neither adds the view to a parent nor sets the tag; the view
        // must already come from this layout.
        return ButtonPanelBinding.bind(view)
    }
}
