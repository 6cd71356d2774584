package faq

import app.dialog.AlertSpec.ErrorAction
import app.factory.ServicesKt

class PromoDialogAction(
    private val callback: FaqContactTdcScreen2
) : () -> Unit {

    override fun invoke() {
        with(callback) {
            // The alert is closed before the message shows; the confirm action wraps this same
            // callback in a BarBinding.
            transactionStore.dismiss()
            transactionStore.show(
                message = ServicesKt.analyticsTracker.dialogTitle,
                action = ErrorAction(
                    errorLabel = ServicesKt.analyticsTracker.confirmLabel,
                    errorAction = BarBinding(callback),
                ),
            )
        }
    }
}
