/*
 * Contract for the payment barcode view: it exposes the barcode button, reads and sets a nullable
 * screen state, and toggles loading. ScreenState is a closed set of two states, each holding a
 * colour and the action to run.
 */
package calberix

import components.ActionButton
import style.CategoryColor
import style.ColorTier
import app.checkout.BaseView

interface PaymentBarcodeView : BaseView {
    fun getBarcodeState(): ActionButton
    fun getState(): ScreenState?
    fun setLoading(isLoading: Boolean)
    fun setState(screenState: ScreenState?)

    sealed class ScreenState {

        // The constructor's colour type must be a subtype of the exposed one: ColorTier of
        // CategoryColor.
        class ColoredState(
            color: ColorTier, action: () -> Unit
        ) : ScreenState() {
            val color: CategoryColor = color
            val action: () -> Unit = action
        }

        // It has the same fields as ColoredState, so only the type tells the two states apart.
        class OverlayState(color: ColorTier, action: () -> Unit) :
            ScreenState() {
            val color: CategoryColor = color
            val action: () -> Unit = action
        }

    }
}
