package app.payment.data

import design.DrawableRef
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color

/**
 * What the pay-in-store block's model asks of its view: the card image, the payment code, the
 * error line and its colour, and whether the loyalty pot is used.
 */
interface CardWithPaymentVC : SKComponentVC, PaymentView {
    /** The block's contract as the card page's injector takes it ([PaymentView]): the payment code, the message and its colour, the card image. */
    override fun showTitle(title: String) {
        code = title
    }

    override fun showMessage(message: String) {
        errorMessage = message
    }

    override fun showDetails(colorTier: design.ColorTier) {
        errorMessageColor = colorTier
    }

    override fun showBarcode(drawableRef: DrawableRef) {
        background = drawableRef
    }

    var background: DrawableRef
    var code: String?
    var errorMessage: String?
    var errorMessageColor: Color
    var useCagnotteSelected: Boolean

    /** The loyalty-pot switch, under the name that the block's toggle sets it by. */
    fun setRefreshing(refreshing: Boolean) {
        useCagnotteSelected = refreshing
    }

    /** Shows [code] as the payment code (none when null). */
    fun setBarcode(code: String?) {
        this.code = code
    }
}
