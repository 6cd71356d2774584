/*
 * Delegate for an offer section with an action button, a skip button, a background image loaded
 * from an optional URL, and the coupon image. onInputSubmitted turns a URL into OpenBrowserData on
 * openBrowserEvents. The ExternalLinkHolder built in bindPresenter receives those messages through
 * handleOpenBrowserData, which passes them to a ClipStateForwarder.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CouponDialogBinding2
import core.BaseDelegate
import core.HostActivity
import fr.valtavik.fidelite.R
import images.loadImage
import images.loadImageUrl
import prompt.ImageWithFallback
import tech.skot.view.live.d_2
import widgets.ActionButton

class OpenBrowserOfferView(
    private val actionButton: ActionButton,
    private val skipButton: ActionButton,
    private val url: String?,
    private val couponImage : ImageWithFallback
) : BaseDelegate(), OfferSectionD {


    //iid stuff
    data class OpenBrowserData(
        val url: String
    )

    private val openBrowserEvents = d_2<OpenBrowserData>(0)

    override fun onInputSubmitted( url : String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }

    //view stuff
    override val layoutRes: Int = R.layout.offer_type_e_f_new_offer

    /**
     * The return type is inferred from the also block, so this override returns
     * ExternalLinkHolder, a narrower type than ViewBinder.
     */
    override fun bindPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ) = ExternalLinkHolder(this, activity, fragment, binding as CouponDialogBinding2).also { presenter ->
        presenter.viewBinders().add(actionButton.attach(activity, fragment, binding.actionButton))
        presenter.viewBinders().add(skipButton.attach(activity, fragment, binding.skipButton))
        // With a null url no background load starts and the background image is left untouched.
        url?.let {
            loadImageUrl(presenter.binding.backgroundImage, url)
        }

        loadImage(presenter.binding.couponImage, couponImage)
        presenter.observeMessage(openBrowserEvents, presenter::handleOpenBrowserData)
    }




    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        // Tags the root with this delegate's hashCode; bindView does not set this tag.
        return CouponDialogBinding2.bind(view).apply { root.tag = this@OpenBrowserOfferView.hashCode() }
    }

    override fun bindView(view: View): Any = CouponDialogBinding2.bind(view)

}

/** Opens the link that the offer's view asks for, as its holder handles the event. */
private fun ExternalLinkHolder.handleOpenBrowserData(data: OpenBrowserOfferView.OpenBrowserData) = ClipStateForwarder(this)(data)
