package calberix

import components.ActionButton
import style.CategoryColor
import style.ColorTier
import app.checkout.BaseView

interface PaymentBarcodeView : BaseView {
    fun getBarcodeState(): ActionButton
    fun getState(): ScreenState
    fun setLoading(isLoading: Boolean)
    fun setState(screenState: ScreenState)

    sealed class ScreenState {

        // The constructor types must be subtypes of the exposed ones: ColorTier of CategoryColor,
        // and each action type of () -> Unit.
        class ColoredState(
            color: ColorTier, action: OfferSelectAction
        ) : ScreenState() {
            val color: CategoryColor = color
            val action: () -> Unit = action
        }

        class OverlayState(color: ColorTier, action: BuyVouchersCoroutine) :
            ScreenState() {
            val color: CategoryColor = color
            val action: () -> Unit = action
        }

    }
}
