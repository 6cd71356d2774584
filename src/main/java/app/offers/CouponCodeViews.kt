package app.offers

import android.view.View
import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.actions.SelectionListener
import app.actions.ShareIntentHandler
import app.ui.binding.CouponCardBinding
import com.google.android.material.snackbar.Snackbar
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView

/** What the type K offer's zoom model asks of its view (CouponCodePresenter). */
interface CouponCodeEvents : SKComponentVC {
    var showMoreInfo: Boolean
    fun onOpenUrl(codeToCopy: String)
    fun onInputSubmitted(url: String)
}

/** The type K zoom's view: copies the code and opens links through the app's external actions. */
class CouponController(
    proxy: CouponCodePresenter,
    activity: SKActivity,
    fragment: Fragment?,
    binding: CouponCardBinding,
) : SKComponentView<CouponCardBinding>(proxy, activity, fragment, binding),
    SelectionListener by ShareIntentHandler(activity, binding.rootView),
    InputListener by ExternalActionsImpl(activity, binding.root)

/** Shows or hides the zoom's "more info" link. */
class ShowMoreInfoObserver(private val controller: CouponController) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        controller.binding.moreInfoButton.visibility = if (show) View.VISIBLE else View.GONE
    }
}

/** Copies the offer's code to the clipboard. */
typealias CopyCodeObserver = ScreenResultAction

/** Opens the offer's link in the browser. */
class OpenBrowserObserver(private val controller: CouponController) : (CouponCodePresenter.OpenBrowserData) -> Unit {
    override fun invoke(data: CouponCodePresenter.OpenBrowserData) = controller.onInputSubmitted(data.url)
}

/** Shows the zoom's loader. */
class LoaderObserver(private val controller: CouponController) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        controller.binding.loader.root.visibility = View.VISIBLE
    }
}

/** Tells that the code shown is the one copied. */
class SnackBarObserver(private val controller: CouponController) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Snackbar.make(controller.binding.root, controller.binding.txtCode.text, Snackbar.LENGTH_SHORT).show()
    }
}

/** Runs the zoom's "see the offer" button. */
typealias SeeOfferObserver = MentorRefreshAction

/** Leaves the zoom. */
typealias CloseObserver = ReloadCallback

/** What the type B offer's zoom model asks of its view (ZoomCouponItem): nothing beyond a component's. */
interface CircularGraphBinding : SKComponentVC

/** The type B offer's zoom view (ZoomCouponItem's holder on its binding). */
typealias BaseCoupon = OfferBindingHolder

/** What the type E/F offer card's model asks of its view (OfferCardItem): open a link in the browser (onInputSubmitted). */
typealias FidelityCardBinding = OfferSectionJ

/** The type J offer's content: the small offer card (its alert, labels, image, colour, uses, badge, title and top label). */
typealias OfferTypeJContent = SmallOfferItem

/**
 * The discount-badge offer card, as the view injector builds it (createDiscountBadgeItem): no offer
 * model of the first commit builds it, so it holds what its builder hands it and nothing more (R4).
 */
class OfferTypeCdgsSmallItem(
    val bottomLeftLabel: ArrayList<Any>,
    val list: ArrayList<Any>?,
    val discount: Discount2?,
    val image: prompt.ImageWithFallback?,
    val discountBackgroundColor: styles.ColorTier,
    val showBadge: Boolean,
    val isVertical: Boolean,
    val topLabel: ArrayList<Any>,
) : tech.skot.core.components.SKComponentViewProxy<Any>()

/** The type P offer's zoom view (ZoomOfferItem): its binder, which strikes its legal mentions through. */
typealias LegalMentionsController = ZoomOfferBinder

/** Shows each description of the type P offer's zoom in its view. */
class OfferTitleBinder(private val view: LegalMentionsController) : (String) -> Unit {
    override fun invoke(description: String) {
        view.binding.description.text = description
    }
}

/** The type B offer card's view (OfferTypeBItem's holder on its binding). */
internal typealias CaisseScreenEvent = OfferProxyPresenterLite
