/*
 * Delegate for a zoomed promo coupon section: on bind it attaches the alert, dialog and link
 * button, loads the coupon image, sets the title and wires the legal mentions text to
 * tapLegalMentions. The background URL and open-browser requests are kept in holders that the
 * LegalMentionsHolder observes once bound. onInputSubmitted wraps a URL in OpenBrowserData and
 * passes it to openBrowserEvents, whose messages the presenter handles with handleOpenBrowserData.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.PromoCouponBinding
import clicks.setClickListener
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import app.dialog.Alert
import app.dialog.DialogVC
import fr.valtavik.fidelite.R
import images.loadImage
import prompt.ImageWithFallback
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import widgets.ActionButton

class OfferZoomView(
    // view properties
    private val alert: Alert,
    private val dialog: DialogVC,
    private val linkButton: ActionButton,
    private val couponImage : ImageWithFallback,
    private val couponTitle : String,
    private val tapLegalMentions: () -> Unit,
    backgroundUrl: String?,

    ) : BaseDelegate(), OfferSectionE {

    data class OpenBrowserData(
        val url: String
    )

    //IID stuff
    private val backgroundUrlLD = a_2(backgroundUrl)
    private var backgroundUrl by backgroundUrlLD
    /**
     * Fed only by onInputSubmitted; bindPresenter routes its messages to
     * presenter::handleOpenBrowserData through observeMessage.
     */
    private val openBrowserEvents = d_2<OpenBrowserData>(0)



    override fun onInputSubmitted( url : String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }


    //View stuff
    override val layoutRes: Int = R.layout.offer_type_n_zoom

    override fun bindPresenter(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<*> =
        LegalMentionsHolder(this, activity, fragment, binding as PromoCouponBinding).also { presenter ->
            presenter.viewBinders().add(alert.attach(activity, fragment, Unit))
            // The alert and the dialog take Unit, while the link button takes its own view from
            // the binding.
            presenter.viewBinders().add(dialog.attach(activity, fragment, Unit))
            presenter.viewBinders().add(linkButton.attach(activity, fragment, binding.linkButton))
            loadImage(presenter.binding.coupon, couponImage)
            // The title is set from couponTitle once per bind; it is not held in an observed
            // holder like the background URL.
            presenter.binding.title.setText(couponTitle)
            presenter.binding.txtLegalMentions.setClickListener(tapLegalMentions, true, 500L)
            presenter.observe(backgroundUrlLD, presenter::setBackgroundUrl)
            presenter.observeMessage(openBrowserEvents, presenter::handleOpenBrowserData)
        }


    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        return PromoCouponBinding.bind(view).apply { root.tag = this@OfferZoomView.hashCode() }
    }

    override fun bindView(view: View): Any = PromoCouponBinding.bind(view)
}
