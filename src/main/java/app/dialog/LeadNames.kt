// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.dialog

typealias TabNavigator = tech.skot.core.components.presented.SKBottomSheet

/** The alert's contract, as the offer views name it. */
typealias AlertItem = tech.skot.core.components.presented.SKAlertVC

/** The dialog's contract, under its compiled name. */
typealias w_2 = DialogView

/** Shows a screen in a bottom sheet, as the quantity picker is shown. */
object DialogHelper {
    /** Shows [presenter] in [parent]; the sheet takes its content's [width]. */
    @Suppress("UNUSED_PARAMETER")
    fun showDialog(parent: tech.skot.core.components.presented.SKBottomSheet, presenter: components.NavigationHelper, width: Int) =
        parent.show(presenter)
}

/** The alert button, as the card activation builds it. */
typealias ErrorAction = tech.skot.core.components.presented.SKAlert.ErrorAction

/** The vouchers screen's filter sheet and the sheet that a voucher card opens its barcode in. */
typealias Navigation = tech.skot.core.components.presented.SKBottomSheet
typealias DialogFactory = tech.skot.core.components.presented.SKBottomSheet

/** The bottom sheet that the subscription tunnel shows its payment and card screens in. */
typealias DialogHost = tech.skot.core.components.presented.SKBottomSheet
