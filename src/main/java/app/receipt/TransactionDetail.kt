/*
 * Gathers a whole receipt: store and operator, loyalty card, products grouped by category, taxes,
 * reductions and advantages, payment modes and totals. The date field is a kotlinx.datetime
 * Instant, imported under the alias ActionListener.
 */
package app.receipt

import kotlinx.datetime.Instant as ActionListener
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

data class TransactionDetail(
    val vouchers: List<Any>,
    val tva: List<TaxAmount>,
    val totalDiscount: Double,
    val storeName: String,
    val storeCode: String,
    val savings: Double,
    val reductions: List<AccordedAdvantage>,
    val receipt: Int,
    val productsByCategory: List<CategoryWithProducts>,
    val productDiscounts: Double,
    val paymentModes: List<PaymentMode>,
    val paidAmount: Double,
    val operatorName: String,
    val fid: FidelityCardInfos,
    val date: ActionListener,
    val checkout: String,
    val audit: String,
    val amountWithoutDiscount: Double,
    val accordedAdvantages: List<AccordedAdvantage>
)
