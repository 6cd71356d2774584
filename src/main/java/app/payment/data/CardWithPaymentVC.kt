package app.payment.data

import design.DrawableRef
import tech.skot.core.components.SKComponentVC
import tech.skot.core.view.Color

/**
 * What the pay-in-store block's model asks of its view: the card image, the payment code, the
 * error line and its colour, and whether the loyalty pot is used.
 */
interface CardWithPaymentVC : SKComponentVC {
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
