/*
 * Runs the zoom screen for a type A offer. On creation it fetches the offer data once, keeps the
 * returned payment mode in currentState and sets the presenter view's title, message, icon and
 * user-info visibility for that mode. When the header button is tapped it reads currentState, and
 * for any of the four paying modes it launches useOffer on the holder with that mode. Before the
 * fetch returns, or under NoPayment, a tap does nothing. The presenter view is built from the
 * header button component, the loader view and the bottom bar's labelled row.
 */
package app.offers

import app.base.NavigationState
import app.components.ButtonComponent
import tech.skot.core.components.SKButton as ButtonSpec
import app.offers.TextButton
import app.dialog.EventHolder
import app.factory.colors
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.ui2.LabelledActionState
import app.ui2.LabelledViewModel
import cybetia.SessionSource
import faq.FaqFidTabsBase

class OfferTypeAZoom(
    val connectedState: SessionSource,
    val dialog: EventHolder
) : FaqFidTabsBase(connectedState, 1) {

    /**
     * Stays null until the init fetch returns. The header action reads it on each tap, so a tap
     * made earlier falls to the else branch and does nothing.
     */
    var currentState: PaymentMode? = null

    /**
     * Supplies the loader view passed to the presenter view.
     */
    override val stateHolder = NavigationState()

    // Main action: the work launched depends on the status loaded in init
    override val headerState = ButtonSpec(
        action = {
            when (val state = currentState) {
                is PaymentMode.GuestPayment -> launch {
                    (holder as OfferTypeAHolder).useOffer(state)
                }

                is PaymentMode.MemberPayment -> launch {
                    (holder as OfferTypeAHolder).useOffer(state)
                }

                is PaymentMode.GuestMemberPayment -> launch {
                    (holder as OfferTypeAHolder).useOffer(state)
                }

                is PaymentMode.MemberGuestPayment -> launch {
                    (holder as OfferTypeAHolder).useOffer(state)
                }

                else -> Unit
            }
        }
    )

    /**
     * The text button placed as the right-hand action of the bottom bar.
     */
    private val offerButton = TextButton(strings.offerTypeAButton, true)

    /**
     * A row showing the offer type A title and info label in their colours, not selected and with
     * a separator.
     */
    override val bottomBar = LabelledViewModel(
        strings.offerTypeATitle,
        colors.offerTypeAColor,
        info = LabelledActionState.Content.BottomInfo(strings.offerTypeALabel, colors.labelColor),
        selected = false,
        withSeparator = true
    ).apply {
        // Attached inside apply, so the button is already in the row when labelItem is handed to
        // the presenter view below.
        rightActionLabel.add(offerButton)
    }

    /**
     * headerState.component is cast to ButtonComponent, so the button spec must yield that
     * component type or construction throws ClassCastException.
     */
    override val presenterView = viewInjector.offerTypeAZoom(
        headerState.component as ButtonComponent,
        stateHolder.loaderView,
        bottomBar.labelItem
    )

    init {
        launch {
            // The holder must be an OfferTypeAHolder or the cast throws; the data is fetched with
            // a null argument.
            val result = (holder as OfferTypeAHolder).offerData.fetch(null)
            val mentoringAvailable = result.mentoringAvailable
            val status = result.status
            // Stored before the view is filled, so from here the header button acts on this mode.
            currentState = status
            with(presenterView) {
                when (status) {

                    is PaymentMode.GuestPayment -> {
                        // The guest modes also set the coupon icon; the member modes leave the
                        // icon unchanged.
                        setTitle(strings.guestPaymentTitle)
                        ticket.setText(strings.guestPaymentMessage)
                        setIcon(icons.couponIcon)
                        // In both single paying modes user info is always shown, whatever
                        // mentoringAvailable says.
                        userInfo.isVisible = true
                    }

                    is PaymentMode.MemberPayment -> {
                        setTitle(strings.memberPaymentTitle)
                        ticket.setText(strings.memberPaymentMessage)
                        userInfo.isVisible = true
                    }

                    is PaymentMode.GuestMemberPayment -> {
                        setTitle(strings.guestMemberPaymentTitle)
                        ticket.setText(strings.guestMemberPaymentMessage)
                        setIcon(icons.couponIcon)
                        // In the mixed modes user info shows only when mentoring is unavailable.
                        // For example, mentoringAvailable true hides it.
                        userInfo.isVisible = !mentoringAvailable
                    }

                    is PaymentMode.MemberGuestPayment -> {
                        setTitle(strings.memberGuestPaymentTitle)
                        ticket.setText(strings.memberGuestPaymentMessage)
                        userInfo.isVisible = !mentoringAvailable
                    }

                    // NoPayment leaves the view as it was built, and the header button ignores
                    // taps in this mode.
                    PaymentMode.NoPayment -> {
                    }
                }
            }
        }
    }
}
