/*
 * Describes an offer card that inflates its layout, attaches a nested action button, loads two
 * optional images and sets a click handler on the card root. onInputSubmitted pushes a request
 * into promoUrlEvent, and the holder built in createHolder observes that event and passes the URL
 * to its own onInputSubmitted.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.click.setClickListener
import app.components.ActionButton
import app.ui.binding.ActionButtonBinding
import app.view.BaseDelegate
import app.view.HostActivity
import app.view.ViewBinder
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import prompt.ImageWithFallback
import tech.skot.view.live.d_2

internal val OFFER_TYPE_E_F = R.layout.offer_type_e_f

internal class OfferCardItem(
    private val actionButton: ActionButton,
    private val linkText: String?,
    private val startButton: ImageWithFallback?,
    private val onOpenPromoClick: Function0<Unit>,
) : BaseDelegate(), FidelityCardBinding {

    /** Request to open [url] in the browser. */
    data class OpenBrowserData(val url: String)

    /**
     * Requests posted here reach the holder only through the observe call in createHolder.
     */
    private val promoUrlEvent = d_2<OpenBrowserData>(0)

    override val layoutRes: Int = OFFER_TYPE_E_F

    /** Posts a request to open [url] in the browser. */
    override fun onInputSubmitted(url: String) {
        promoUrlEvent.a(OpenBrowserData(url))
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ActionButtonBinding {
        // The view is inflated unattached and then added by hand, so it is always appended to
        // parent.
        val view = inflater.inflate(R.layout.offer_type_e_f, parent, false)
        parent.addView(view)
        // The root is tagged with this delegate's hashCode.
        return ActionButtonBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bind(view: View): ActionButtonBinding = ActionButtonBinding.bind(view)

    /** Builds the holder and binds the action button, the images and the click on the card. */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): ViewBinder<*> {
        // The cast assumes the binding came from inflate or bind.
        val holder = OfferTypeCouponView(this, activity, fragment, binding as ActionButtonBinding)
        holder.children += actionButton.attach(activity, fragment, binding.actionButton)
        // Each image load is skipped when its source is null, leaving the view as the layout
        // defines it.
        linkText?.let { ViewUtils.loadImageUrl(binding.imgBackground, it) }
        startButton?.let { ViewUtils.loadImage(binding.imgCoupon, it) }
        // The card click runs onOpenPromoClick, set up with true and 500L as the extra arguments.
        binding.root.setClickListener(onOpenPromoClick, true, 500L)
        // Holder and delegate share the event, so a URL posted before or after binding is
        // forwarded to the holder.
        holder.observe(promoUrlEvent) { holder.onInputSubmitted(it.url) }
        return holder
    }
}
