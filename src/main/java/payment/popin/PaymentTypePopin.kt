/*
 * Drives one payment-option card through a closed set of display states. The class builds its view
 * from sessionManager with two click callbacks, and both hand the last applied state to onClick.
 * applyState rewrites the view's visibility, text, icon, action and colour for a state, then
 * records that state. Construction applies HiddenState, so a popin starts invisible and has a
 * state to report from then on. The nested sealed hierarchy and the top-level InactiveState list
 * the cases applyState handles, with amounts and dates formatted into strings fetched from
 * analyticsTracker.
 */
package payment.popin

import dateformat.DateFormatters
import factory.accountStore
import factory.analyticsTracker
import factory.cacheStore
import factory.sessionManager
import formatting.StringFormat
import fr.valtavik.fidelite.model.models.payment.MinMaxAmount
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import styling.CategoryColor
import subscription.LifecycleNode
import app.deeplink.formatCasinoPrice

/**
 * The secondary constructors only narrow which of titleColor, backgroundColor and onClick a caller
 * sets; omitted colours come from the accountStore defaults.
 */
class PaymentTypePopin(
    titleColor: CategoryColor = accountStore.defaultTitleColor(),
    private val backgroundColor: CategoryColor = accountStore.defaultBackgroundColor(),
    onClick: (PaymentTypePopin.PaymentTypeState) -> Unit
) : LifecycleNode() {

    /**
     * Written only at the end of applyState. Because init applies HiddenState, it is set before
     * construction ends. The click lambdas read it at click time, not when the view is created.
     */
    private lateinit var internalPaymentTypeState: PaymentTypeState
    /**
     * Declared above the init block so it is already built when init calls applyState, which uses
     * view on its first line.
     */
    override val view = sessionManager.createView(
        { onClick(internalPaymentTypeState) },
        { onClick(internalPaymentTypeState) },
        titleColor, backgroundColor
    )

    /** The popin's view, under the name that the subscription's payment options build their view from. */
    val optionCard get() = view

    /** The pay-in-store block's popin: its tint, and its handler of the applied state. */
    constructor(barcodeTint: CategoryColor, barCodeGenerator: (PaymentTypeState) -> Unit) :
        this(titleColor = barcodeTint, onClick = barCodeGenerator)

    /** The subscription's four-instalment popin: only its handler of the applied state. */
    constructor(p4xStateHandler: (PaymentTypeState) -> Unit) : this(onClick = p4xStateHandler)

    init {
        // Starting hidden keeps the card invisible until a caller applies a real state.
        applyState(PaymentTypeState.HiddenState)
    }

    fun component() = view

    /**
     * The view keeps values from the previous state, so every visible branch sets text, icon and
     * action again. HiddenState only hides the card, leaving the old content in place until the
     * next visible state overwrites it.
     */
    fun applyState(state: PaymentTypeState) {
        // The base colour is reset on every call. Only Closed, Inactive, EnabledWithAmount,
        // Unlocked and ExceededAmount override it afterwards, so every other visible state shows
        // backgroundColor.
        view.setColor(backgroundColor)

        when (state) {
            PaymentTypeState.EnabledState.ClosedState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.closedMessage())
                view.setIcon(null)
                view.setAction(null)
                view.setColor(accountStore.highlightBackgroundColor())
            }

            PaymentTypeState.HiddenState -> {
                view.setVisible(false)
            }

            InactiveState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.inactiveMessage())
                view.setIcon(null)
                view.setAction(null)
                view.setColor(accountStore.inactiveBackgroundColor())
            }

            PaymentTypeState.LockedState.LockedCardState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.lockedCardTitle())
                view.setIcon(analyticsTracker.lockedCardIcon())
                view.setAction(null)
            }

            PaymentTypeState.LockedState.PendingCardState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.pendingCardTitle())
                view.setIcon(analyticsTracker.pendingCardIcon())
                view.setAction(null)
            }

            is PaymentTypeState.EnabledState.EnabledWithAmountState -> {
                view.setVisible(true)
                // A null range or a null bound falls back to 0.0. With minMax null, both
                // placeholders get 0.0 formatted by formatCasinoPrice.
                view.setText(
                    StringFormat.format(
                        analyticsTracker.enabledAmountRangeMessage(),
                        state.minMax?.min?.formatCasinoPrice() ?: 0.0.formatCasinoPrice(),
                        state.minMax?.max?.formatCasinoPrice() ?: 0.0.formatCasinoPrice()
                    )
                )
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
                view.setColor(accountStore.highlightBackgroundColor())
            }


            is PaymentTypeState.LockedState.UnlockedState -> {
                val defaultFormatter = DateFormatters.dayMonth

                // Today's date in the device's default time zone; the loop below walks forward
                // from it, with today included.
                var date = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

                // Next date falling on the unlock day of month
                while (date.dayOfMonth != state.day) {
                    // One day per step until the day of month matches. From 28 April with day 31,
                    // it passes 30 April and stops on 31 May; with day 28, it stops at once on
                    // today.
                    date += DatePeriod(days = 1)
                }

                view.setVisible(true)
                // The unlock message takes three arguments in this order: the day-month date, then
                // the minimum and maximum amounts with the same 0.0 fallback.
                view.setText(
                    StringFormat.format(
                        analyticsTracker.unlockDateMessage(),
                        defaultFormatter.formatLocalDate(date),
                        state.minMax?.min?.formatCasinoPrice() ?: 0.0.formatCasinoPrice(),
                        state.minMax?.max?.formatCasinoPrice() ?: 0.0.formatCasinoPrice()
                    )
                )
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
                view.setColor(accountStore.highlightBackgroundColor())
            }

            is PaymentTypeState.LockedState.ExceededAmountState -> {
                view.setVisible(true)
                // Same text shape as EnabledWithAmountState, but using the locked amount range
                // message.
                view.setText(
                    StringFormat.format(
                        analyticsTracker.lockedAmountRangeMessage(),
                        state.minMax?.min?.formatCasinoPrice() ?: 0.0.formatCasinoPrice(),
                        state.minMax?.max?.formatCasinoPrice() ?: 0.0.formatCasinoPrice()
                    )
                )
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
                view.setColor(accountStore.highlightBackgroundColor())
            }

            is PaymentTypeState.EnabledState.MaxLimitState -> {
                // No colour call here, so the card keeps the backgroundColor set at the top; the
                // same holds for MinLimitState.
                view.setVisible(true)
                view.setText(
                    StringFormat.format(
                        analyticsTracker.maxLimitMessage(),
                        state.maxAmount.formatCasinoPrice()
                    )
                )
                view.setIcon(null)
                view.setAction(null)
            }

            is PaymentTypeState.EnabledState.MinLimitState -> {
                view.setVisible(true)
                view.setText(
                    StringFormat.format(
                        analyticsTracker.minLimitMessage(),
                        state.minAmount.formatCasinoPrice()
                    )
                )
                view.setIcon(null)
                view.setAction(null)
            }

            // Shares disabledMessage and the info action with DisabledState, so both look the same
            // on screen.
            PaymentTypeState.LockedState.CardRefusedState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.disabledMessage())
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
            }

            is PaymentTypeState.LockedState.CardBlockedState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.cardBlockedMessage())
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
            }

            PaymentTypeState.EnabledState.SecondaryCardState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.secondaryCardTitle())
                view.setIcon(analyticsTracker.secondaryCardIcon())
                view.setAction(null)
            }

            PaymentTypeState.EnabledState.DefaultCardState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.defaultCardTitle())
                view.setIcon(analyticsTracker.defaultCardIcon())
                view.setAction(null)
            }

            is PaymentTypeState.EnabledState.UnavailableState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.unavailableMessage())
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
            }

            PaymentTypeState.EnabledState.DisabledState -> {
                view.setVisible(true)
                view.setText(analyticsTracker.disabledMessage())
                view.setIcon(null)
                view.setAction(cacheStore.infoAction())
            }
        }
        // Stored after the view is updated, so a later click reports the state whose content the
        // card shows.
        this.internalPaymentTypeState = state
    }

    /**
     * applyState matches objects by equality and data classes by type with is, so a new data class
     * needs its own is branch there.
     */
    sealed class PaymentTypeState {

        object HiddenState: PaymentTypeState()
        sealed class EnabledState: PaymentTypeState() {
            object DefaultCardState: EnabledState()
            object SecondaryCardState: EnabledState()
            object DisabledState: EnabledState()
            /**
             * Each limit state carries one amount, which fills the single placeholder of its
             * message.
             */
            data class MinLimitState(val minAmount: Double): EnabledState()
            data class MaxLimitState(val maxAmount: Double): EnabledState()
            object UnavailableState: EnabledState()
            object ClosedState : PaymentTypeState()
            data class EnabledWithAmountState(val minMax: MinMaxAmount?) : EnabledState()
        }

        sealed class LockedState(): PaymentTypeState() {
            data class ExceededAmountState(val minMax: MinMaxAmount?) : EnabledState()
            data class UnlockedState(val minMax: MinMaxAmount?, val day: Int) : PaymentTypeState()
            object LockedCardState: LockedState()
            object CardBlockedState : LockedState()
            object CardRefusedState: LockedState()
            object PendingCardState: LockedState()
        }
    }
}

/** The state an unlocked direct payment shows: the inactive message on its own colour. */
object InactiveState : PaymentTypePopin.PaymentTypeState()

/** [InactiveState] under the name that the payment bar's state handler gives it. */
typealias OpenedState = InactiveState
