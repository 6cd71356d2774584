/*
 * Renders a BarContent state onto the payment block. It logs the state, then picks one branch by
 * BarContent subtype; each branch sets whether the pay, unlocked, timer and payment views are
 * hidden, whether the payment bar shows, the view's code and error message and, per payment mode,
 * the barcode view model's state. Payment limits come from viewModel.helper and may be null, so
 * the states can receive null amounts. Fields a branch doesn't set, such as code in the Unlocked
 * branches or the error color outside the error branches, keep their earlier values.
 */
package app.payment.data

import app.factory.AnalyticsTrackerInstance
import app.payment.data.CardWithPaymentHelper.BarContent
import fr.valtavik.fidelite.brirorix.model.LyfPaymentMode
import payment.popin.OpenedState
import payment.popin.PaymentTypePopin.PaymentTypeState.EnabledState
import payment.popin.PaymentTypePopin.PaymentTypeState.HiddenState
import payment.popin.PaymentTypePopin.PaymentTypeState.LockedState

internal class PaymentStateHandler(val viewModel: CardWithPaymentViewModel) : (BarContent) -> Unit {
    override operator fun invoke(barContent: BarContent) {
        // The state is logged before any branch runs, so even an unmatched subtype leaves a trace.
        viewModel.logger.log("stateSKData=$barContent")
        val expiredCard = barContent is BarContent.CardExpired
        val paymentBarViewModel = viewModel.paymentBarViewModel

        val payButton = viewModel.payButton
        val unlockedButton = viewModel.unlockedButton
        val timerView = viewModel.timerView
        val paymentView = viewModel.paymentView
        val view = viewModel.view

        // An expired card overrides every other state: all four controls and the payment bar are
        // hidden, the barcode is cleared and only the expiry message remains. The barcode view
        // model state and the error color are left untouched.
        if (expiredCard) {
            payButton.setHidden(true)
            unlockedButton.setHidden(true)
            timerView.setHidden(true)
            paymentView.setHidden(true)
            paymentBarViewModel.showPayment(false)
            view.code = null
            view.errorMessage = AnalyticsTrackerInstance.cardExpiredMessage()
        } else {
            val helper = viewModel.helper
            val barcodeViewModel = viewModel.barcodeViewModel
            // Locked: only the pay button is visible, the payment bar follows viewModel.started,
            // and code and error are cleared. For example, Locked with Split gives
            // EnabledWithAmountState(helper.paymentLimits?.cb4x), which carries null when no
            // limits are loaded, while Direct hides the barcode state.
            if (barContent is BarContent.Locked) {
                payButton.setHidden(false)
                unlockedButton.setHidden(true)
                timerView.setHidden(true)
                paymentView.setHidden(true)
                paymentBarViewModel.showPayment(viewModel.started)
                view.code = null
                view.errorMessage = null
                when (barContent.paymentMode) {
                    is LyfPaymentMode.Differed -> {
                        barcodeViewModel.applyState(LockedState.ExceededAmountState(helper.paymentLimits?.deferred))
                    }
                    LyfPaymentMode.Direct -> {
                        barcodeViewModel.applyState(HiddenState)
                    }
                    LyfPaymentMode.Split -> {
                        barcodeViewModel.applyState(EnabledState.EnabledWithAmountState(helper.paymentLimits?.cb4x))
                    }
                }
            } else if (barContent is BarContent.Unlocked) {
                payButton.setHidden(true)
                unlockedButton.setHidden(false)
                timerView.setHidden(false)
                paymentView.setHidden(true)
                paymentBarViewModel.showPayment(false)
                view.errorMessage = null
                when (barContent.paymentMode) {
                    is LyfPaymentMode.Differed -> {
                        val amount = helper.paymentLimits?.deferred
                        // The cast restates this branch's is-check so dayOfMonth can be read; the
                        // amount and this day both go into UnlockedState.
                        val date = (barContent.paymentMode as LyfPaymentMode.Differed).dayOfMonth
                        barcodeViewModel.applyState(LockedState.UnlockedState(amount, date))
                    }
                    LyfPaymentMode.Direct -> {
                        barcodeViewModel.applyState(OpenedState)
                    }
                    LyfPaymentMode.Split -> {
                        barcodeViewModel.applyState(EnabledState.ClosedState)
                    }
                }
            } else if (barContent is BarContent.UnlockedWarning) {
                payButton.setHidden(true)
                unlockedButton.setHidden(false)
                timerView.setHidden(true)
                paymentView.setHidden(false)
                paymentBarViewModel.showPayment(false)
                view.errorMessage = null
            } else if (barContent is BarContent.UnavailableError) {
                payButton.setHidden(true)
                unlockedButton.setHidden(true)
                timerView.setHidden(true)
                paymentView.setHidden(true)
                paymentBarViewModel.showPayment(viewModel.started)
                view.code = null
                val message: String
                // message is a val that every arm must assign before it is used; the Direct arm
                // applies no barcode state, so the previous one stays.
                when (barContent.paymentMode) {
                    is LyfPaymentMode.Differed -> {
                        barcodeViewModel.applyState(LockedState.LockedCardState)
                        message = AnalyticsTrackerInstance.differedLimitMessage()
                    }
                    LyfPaymentMode.Direct -> {
                        message = "Should not happen"
                    }
                    LyfPaymentMode.Split -> {
                        barcodeViewModel.applyState(EnabledState.DefaultCardState)
                        message = AnalyticsTrackerInstance.limitMessage()
                    }
                }
                view.errorMessage = message
                // The color is set only in the error branches; other states keep the last color
                // set here or the one given at construction.
                view.errorMessageColor = CardWithPaymentViewModel.selectBarcodeSource(viewModel)
            } else if (barContent is BarContent.DisabledError) {
                payButton.setHidden(true)
                unlockedButton.setHidden(true)
                timerView.setHidden(true)
                paymentView.setHidden(true)
                paymentBarViewModel.showPayment(viewModel.started)
                view.code = null
                val message: String
                when (barContent.paymentMode) {
                    is LyfPaymentMode.Differed -> {
                        barcodeViewModel.applyState(LockedState.PendingCardState)
                        message = AnalyticsTrackerInstance.differedDisabledMessage()
                    }
                    LyfPaymentMode.Direct -> {
                        message = "Should not happen"
                    }
                    LyfPaymentMode.Split -> {
                        barcodeViewModel.applyState(EnabledState.SecondaryCardState)
                        message = AnalyticsTrackerInstance.disabledMessage()
                    }
                }
                view.errorMessage = message
                view.errorMessageColor = CardWithPaymentViewModel.selectBarcodeSource(viewModel)
            } else if (barContent is BarContent.MaxLimitReachedError) {
                payButton.setHidden(true)
                unlockedButton.setHidden(true)
                timerView.setHidden(true)
                paymentView.setHidden(true)
                paymentBarViewModel.showPayment(viewModel.started)
                view.code = null
                val message: String
                when (barContent.paymentMode) {
                    is LyfPaymentMode.Differed -> {
                        barcodeViewModel.applyState(LockedState.CardBlockedState)
                        message = AnalyticsTrackerInstance.differedLimitMessage()
                    }
                    LyfPaymentMode.Direct -> {
                        message = "Should not happen"
                    }
                    LyfPaymentMode.Split -> {
                        barcodeViewModel.applyState(EnabledState.UnavailableState)
                        message = AnalyticsTrackerInstance.limitMessage()
                    }
                }
                view.errorMessage = message
                view.errorMessageColor = CardWithPaymentViewModel.selectBarcodeSource(viewModel)
            }
        }
    }
}
