/*
 * Presents a zoomed coupon with its image, code and buttons, and turns view callbacks into
 * one-shot event streams. createController binds each child component to its own sub-view, fills
 * the static views from the constructor values, and then registers one observer per stream on the
 * same controller. Either inflateView or bindView supplies the CouponCardBinding that the
 * controller gets.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.buttonviews.ActionButton
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import app.core.HostActivity
import app.core.LoaderPresenter
import app.core.ViewBinder
import app.ui.binding.CouponCardBinding
import app.imageloading.loadImage
import app.imageloading.loadImageUrl
import prompt.ImageWithFallback
import app.view.setLongPressListener as buildUnitSpan
import app.view.setVisible as setLongPressListener
import fr.valtavik.fidelite.R
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

/**
 * Zoomed view of a type K offer: offer image, code block and copy button.
 */
class CouponCodePresenter(
    private val copyCodeButton: ActionButton,
    private val loader: LoaderPresenter,
    private val seeOfferButton: ActionButton,
    val snackBar: f_2,
    private val imageUrl: String?,
    private val couponImage: ImageWithFallback,
    private val code: String,
    private val codeBlockVisible: Boolean,
    private val onMoreInfo: () -> Unit,
    private val topLabel: String,
    showMoreInfo: Boolean
) : CouponCodeEvents, BaseDelegate<CouponCardBinding>() {

    /**
     * Payload sent on copyCodeEvents and received by CopyCodeObserver.
     */
    data class CopyCodeData(val codeToCopy: String)
    /**
     * Payload sent on openBrowserEvents and received by OpenBrowserObserver.
     */
    data class OpenBrowserData(val url: String)

    val showMoreInfoLive = a_2<Boolean>(showMoreInfo)
    /**
     * Delegated to showMoreInfoLive, so every write goes through the value that
     * ShowMoreInfoObserver watches.
     */
    override var showMoreInfo: Boolean by showMoreInfoLive
    val copyCodeEvents = d_2<CopyCodeData>(0)
    val openBrowserEvents = d_2<OpenBrowserData>(0)
    val loaderEvents = d_2<Unit>(0)
    val snackBarEvents = d_2<Unit>(0)
    val seeOfferEvents = d_2<Unit>(0)
    val closeEvents = d_2<Unit>(0)

    /**
     * The same layout that inflateView inflates.
     */
    override val layoutId: Int? = R.layout.offer_type_k_zoom

    /**
     * Wraps its string argument in CopyCodeData and passes it to copyCodeEvents, whatever the
     * parameter name suggests.
     */
    override fun onOpenUrl(codeToCopy: String) {
        copyCodeEvents.a(CopyCodeData(codeToCopy))
    }

    /**
     * Wraps the URL in OpenBrowserData and passes it to openBrowserEvents, the stream that
     * OpenBrowserObserver receives.
     */
    override fun onInputSubmitted(url: String) {
        openBrowserEvents.a(OpenBrowserData(url))
    }

    override fun createController(activity: HostActivity, fragment: Fragment?, binding: CouponCardBinding): ViewBinder<*> {
        val controller = CouponController(this, activity, fragment, binding)
        // Each child binds to its own view in this binding, and the child controller it returns is
        // kept in controller.controllers.
        controller.controllers.add(copyCodeButton.bindTo(activity, fragment, binding.copyCodeButton))
        controller.controllers.add(loader.bindTo(activity, fragment, binding.loader.root))
        controller.controllers.add(seeOfferButton.bindTo(activity, fragment, binding.seeOfferButton))
        controller.controllers.add(snackBar.bindTo(activity, fragment, binding.root))

        // Shadows the binding parameter with the controller's own binding, which the rest of the
        // method uses.
        val binding = controller.binding

        if (imageUrl != null) {
            binding.imgBackground.loadImageUrl(imageUrl)
        } else {
            // Clears the image when there is no URL, so the view is left with no drawable at all.
            binding.imgBackground.setImageDrawable(null)
        }
        binding.imgCoupon.loadImage(couponImage)
        binding.txtCode.text = code
        // setLongPressListener is the import alias of app.view.setVisible here, so
        // codeBlockVisible decides whether the code block shows.
        binding.blocCode.setLongPressListener(codeBlockVisible)
        // buildUnitSpan is the import alias of app.view.setLongPressListener and receives
        // onMoreInfo together with true and 500L.
        binding.moreInfoButton.buildUnitSpan(onMoreInfo, true, 500L)
        binding.txtLabelMyCode.text = topLabel

        // Only showMoreInfo is observed as a state value; every other stream uses observeMessage.
        controller.observe(showMoreInfoLive, ShowMoreInfoObserver(controller))
        controller.observeMessage(copyCodeEvents, CopyCodeObserver(controller))
        controller.observeMessage(openBrowserEvents, OpenBrowserObserver(controller))
        controller.observeMessage(loaderEvents, LoaderObserver(controller))
        controller.observeMessage(snackBarEvents, SnackBarObserver(controller))
        controller.observeMessage(seeOfferEvents, SeeOfferObserver(controller))
        controller.observeMessage(closeEvents, CloseObserver(controller))

        return controller
    }

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): CouponCardBinding {
        // With attachToRoot set to false, inflate returns the layout root itself rather than
        // group, so bind gets the right view, and addView then attaches it.
        val root = inflater.inflate(R.layout.offer_type_k_zoom, group, false)
        group.addView(root)
        return CouponCardBinding.bind(root).apply { this.root.tag = this@CouponCodePresenter.hashCode() }
    }

    /**
     * Binds a view that already exists, without adding it to a parent or setting its tag.
     */
    override fun bindView(view: View): CouponCardBinding = CouponCardBinding.bind(view)
}
