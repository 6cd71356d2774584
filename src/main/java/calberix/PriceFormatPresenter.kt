/*
 * Splits a price into a whole-units string and a styled span holding the two-digit cents, both
 * without a sign.
 */
package calberix

import androidx.fragment.app.Fragment
import app.ui.binding.SgoEndBinding
import core.BasePriceViewModel
import core.HostActivity
import fr.valtavik.fidelite.R
import view.Font
import tech.skot.core.view.skSpannedString
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.absoluteValue

class PriceFormatPresenter(
    override val proxy: CalbeRixEvalScreenVC,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SgoEndBinding
) : BasePriceViewModel<SgoEndBinding>(proxy, activity, fragment, binding) {

    companion object {
        /**
         * Example: 12.05 gives "12" and "05". For -3.4, priceInt is 3 and the cents are (3.4 − 3)
         * × 100 = 40, so the sign is dropped. Digits beyond cents are cut off, so 1.999 gives "1"
         * and "99".
         */
        fun formatPriceParts(price: Double): Pair<String, List<*>> {
            val priceBD = BigDecimal.valueOf(price)
            // toInt truncates toward zero, so abs yields the whole part for both signs.
            val priceInt = abs(priceBD.toInt())
            val priceDec = priceBD.abs().subtract(BigDecimal.valueOf(priceInt.toLong()))
                .multiply(BigDecimal.valueOf(100)).toInt()

            return priceInt.toString() to skSpannedString {
                // The bold font and price size apply to the cents text that follows.
                font(Font(R.font.lucida_grande_bold), BuildOfferItemsJob.textSizePrice1)
                val priceDecStr = priceDec.absoluteValue.toString()
                // Cents are always shown with two digits
                if (priceDecStr.length == 1) {
                    text(0.toString())
                }
                text(priceDecStr)
            }
        }
    }

}
