// The offers' views, models and helpers under the names that the offer files' setters, clips and
// unclips give them.
package app.offers

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.launch

/** The type T zoom's clip, as ClipButtonCoroutine4 calls it on the zoom's model. */
interface ZoomOfferApi {
    suspend fun updateOffer(offerId: String, clipped: Boolean)
    suspend fun addToWallet(offerClip: clip.OfferClip)
}

/** The type T zoom's unclip, as OfferTypeTZoomDeClipInnerSuspend calls it on the zoom's model. */
interface ViewTypeCoupon {
    suspend fun setOfferClipped(offerId: String, clipped: Boolean)
    suspend fun refreshOffer(offerId: String)
}

/** The type T zoom, as its unclip's inner step names it. */
typealias CardWithPayment = offercards.OfferTypeTZoomModel
typealias OfferTypeTZoomModel = offercards.OfferTypeTZoomModel

/** The type A card (OfferTypeA) as its clip tap (ClipOfferAction) names it, and that tap as the card names it. */
typealias OfferCardScreen = OfferTypeA
typealias OfferTypeAOnTap = ClipOfferAction

// The offer views' holders under the names that their setters give them.
typealias ErrorOverlayController = LoaderViewHolder
typealias OnboardingViewHolder = OnboardingViewBinder
typealias OfferPresenterSession = OfferZoomHolderA
typealias OfferTypeOProxy = OfferTypeAZoomItem
typealias SubOfferViewProxy = OfferTypeTItem
typealias CouponCodeScreen = CouponController

/** The type A zoom's title, as its view's title setter (TitleBinder) names it. */
val app.ui.binding.MentorCodeBinding.txtTitle get() = title

/** The type N zoom's background, as its setter (OptionalBackgroundImageSetter) names it. */
val app.ui.binding.PromoCouponBinding.imgBackground get() = background

/** A link opened in the browser, as the type E/F card's event forwarder (ClipStateForwarder) asks its view. */
fun ExternalLinkHolder.openLink(url: String) = onInputSubmitted(url)

/** The picture at [url] loaded into [view]. */
fun images.ImageLoader.loadUrl(view: ImageView, url: String) = load(view, url)

/** A view shown or hidden. */
fun app.ui.UiUtils.setVisible(view: View, visible: Boolean) { view.visibility = if (visible) View.VISIBLE else View.GONE }

// The type K zoom's view (CouponController) under the names that its observers call: the code
// copied, the offer's page opened (its "see the offer" button), and the zoom left.
val CouponCodePresenter.CopyCodeData.code: String get() = codeToCopy
fun CouponController.onOpenUrl(code: String) = onItemRemoved(code)
fun CouponController.onNext() = binding.seeOfferButton.performClick()
fun CouponController.onBack() = activity.onBackPressedDispatcher.onBackPressed()
fun CouponController.onClose() = onBack()

/** The type A zoom's title setter, as the zoom's view proxy (OfferTypeAZoomItem) names it. */
typealias TitleObserver = TitleBinder

/** What the retry (RetryAction2) runs again: the handler's success callback, none while unset. */
interface ResponseHandler {
    val onSuccess: (() -> Unit)?
}

// The type P offer's model (OfferTypePModel) under the names that its zoom's add and reward buttons
// call (AddPromotionCoroutine, rewardOffer), and the session's parts under the names that it reads.
suspend fun OfferTypePModel.activate(clip: clip.OfferClip) = postOffer(clip)
suspend fun OfferTypePModel.fetchActivationCode(customerId: String, providerCode: String?) = getOfferCode(customerId, providerCode ?: "")
val cybetia.ConnectedState.offersRepository get() = offersBusiness

/** The connected session, whose user the type P offer's target is added for. */
fun cybetia.RootState.saveState() = connected

/** The user's target added (the targeting id, the targeted offer's id), its answer as the type P offer's model gives it. */
suspend fun app.business.OffersBMImpl.addTarget(customerId: String, userId: String?, offerId: String): clip.ClipOfferOutcome =
    when (val result = addTarget(customerId, userId.orEmpty(), offerId)) {
        is AddTargetResult.Success -> clip.ClipOfferOutcome.Success(result.offer)
        is AddTargetResult.AlreadyTargeted -> clip.ClipOfferOutcome.Already(result.offer)
        AddTargetResult.Error -> clip.ClipOfferOutcome.Idle
    }

/** A component's view contract, as the loader's view holder (LoaderHolder) takes it. */
typealias OfferBinding = tech.skot.core.components.SKComponentVC

/** The C/D/G/S offer zoom, as its action runner (OfferLambdaRunner) names it. */
typealias OfferTypeCdgsZoom = OfferTypeCDGSZoom

/** [action] run in the zoom's scope on [context], started at once when [start] is null. */
fun OfferTypeCDGSZoom.launchAction(context: kotlin.coroutines.CoroutineContext, start: kotlinx.coroutines.CoroutineStart?, action: () -> Unit) =
    launch(context, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT) { action() }

/** The code offer's zoom, as its link action (OfferLaunchAction) names it. */
typealias OfferLinkPresenter = offercards.OfferTypeNKNewOffer

/** The offer's [code] copied and [url] opened in the browser, on the zoom's view, as its copy and link buttons do. */
fun offercards.OfferTypeNKNewOffer.openUrl(url: String, code: String) = (view as CouponCodeEvents).run {
    onOpenUrl(code)
    onInputSubmitted(url)
}
