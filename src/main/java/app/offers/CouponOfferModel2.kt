/*
 * Builds a coupon offer slot from a coupon's images, title, subtitle, URL, type and state chip.
 * The init block first creates the header button as a PollingLauncher, then passes that button's
 * delegate to the coupon section factory. Both the button and a tap on the card run the same
 * decision: type "E" opens an OfferImageItem screen, a clickable http URL opens a WebScreen, and
 * any other non-null URL goes to the section's onInputSubmitted. The slot exposes the section as
 * its content and the button as its header node.
 */
package app.offers

import app.dashboard.WebScreen
import app.deeplink.showScreen
import app.dialog.EventHolder
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.ChipSection
import app.ui2.SlotSection
import buttons.ButtonSpec
import framework.ActionDispatcher
import framework.CaisseActions
import framework.ItemDelegate
import prompt.ImageWithFallback

/**
 * The dialog holder is the host that type "E" offers use to show their image screen.
 */
class CouponOfferModel2(private val coupon : ImageWithFallback?,
                        private val couponImage : String?,
                        private val title : String,
                        private val subtitle : String?,
                        private val url : String?,
                        private val clickable : Boolean,
                        private val couponState : ChipSection.Chip?,
                        private val couponType : String,
                        private val dialog: EventHolder) : SlotSection(2) {
    private val actionModel : PollingLauncher

    /**
     * This is assigned after the button exists, and the actions only read it when they are
     * invoked, so by then it is set.
     */
    private val content : OfferSectionJ
    init {

        // The button's action. With a type other than "E" and a null URL, it does nothing.
        class CouponActionPrimary : () -> Unit {
            override fun invoke() {
                // The type check comes first, so a type "E" offer never follows its URL, even an
                // http one.
                if (couponType == "E"){
                    val item = OfferImageItem(coupon, couponImage, title, subtitle, url, couponState)
                    dialog.showScreen(item, true)
                }else
                if (url != null && url.startsWith("http", true) && clickable){
                    ActionDispatcher.dispatch(CaisseActions.instance, WebScreen(4, analyticsTracker.webScreenTitle(), url))
                }else
                if (url != null) content.onInputSubmitted(url)
            }
        }
        // The card-tap action, which follows the same steps as the button action.
        class CouponActionSecondary : () -> Unit {
            override fun invoke() {
                if (couponType == "E"){
                    val item = OfferImageItem(coupon, couponImage, title, subtitle, url, couponState)
                    dialog.showScreen(item, true)
                }else
                if (url != null && url.startsWith("http", true) && clickable){
                    ActionDispatcher.dispatch(CaisseActions.instance, WebScreen(4, analyticsTracker.webScreenTitle(), url))
                }else
                if (url != null) content.onInputSubmitted(url)
            }
        }
        // The button label is the subtitle, or the tracker's default button text when the subtitle
        // is null.
        actionModel = PollingLauncher(14, null, null, null,
                subtitle ?: analyticsTracker.defaultButtonText(), CouponActionPrimary())
        // The cast of the delegate to ButtonSpec throws if the launcher's delegate is of any other
        // type.
        content = sessionManager.createCouponSection( actionModel.delegate as ButtonSpec, couponImage, coupon, CouponActionSecondary())

    }

    override fun getContent(): ItemDelegate = content
    override fun createHeaderNode() = actionModel

}

/**
 * The coupon section (offer types E and F) under the name the coupon model builds it by: the offer card,
 * with its button, background image (couponImage), coupon image and tap.
 */
internal fun app.factory.ComponentFactory.createCouponSection(
    button: ButtonSpec,
    couponImage: String?,
    coupon: ImageWithFallback?,
    onTap: () -> Unit,
): OfferSectionJ = OfferCardItem(button, couponImage, coupon, onTap)
