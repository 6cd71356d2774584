/*
 * Describes the JSON form of one transaction's receipt detail, as decoded with
 * kotlinx.serialization: one outer class holds store, till, payment, tax and savings data, and
 * nested types shape the list entries. The decoder builds the outer object and each nested list
 * from their elements, and nothing here computes or checks totals. Most amounts and lists default
 * to zero or empty, so a missing key still decodes. Only products_by_category and three Fid keys
 * use snake_case names.
 */
package fr.valtavik.fidelite.model.network.models.transactions

import kotlinx.datetime.Instant as ActionListener
import fr.valtavik.fidelite.model.network.models.CardType
import fr.valtavik.fidelite.model.network.models.myshoppinglist.Category
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.InstantSerializer

/**
 * storeName, storeCode, operator, fid, date, checkout and audit have no default, so decoding fails
 * if any is missing; date goes through InstantSerializer into the type imported as ActionListener.
 */
@Serializable
data class TransactionDetailResponse(

    val vouchers: List<ReceiptVoucher> = emptyList(),
    val tva: List<Tva> = emptyList(),
    val totalDiscount: Double = 0.0,
    val storeName: String,
    val storeCode: String,
    val savings: Double = 0.0,
    val reductions: List<Advantage> = emptyList(),
    val receipt: Int = 0,
    @SerialName("products_by_category")
    val productsByCategory: List<CategoryWithProducts> = emptyList(),
    val productDiscounts: Double = 0.0,
    val paymentModes: List<PaymentMode> = emptyList(),
    val paidAmount: Double = 0.0,
    val operator: String,
    val fid: Fid,

    @Serializable(with = InstantSerializer::class)
    val date: ActionListener,

    val checkout: String,
    val audit: String,
    val amountWithoutDiscount: Double = 0.0,
    val accordedAdvantages: List<Advantage> = emptyList()

) {
    /**
     * Every field has a default, so even an empty JSON object decodes into a voucher, with nulls
     * and 0.0 amounts.
     */
    @Serializable
    data class ReceiptVoucher(
        val id: String? = null,
        val value: Double = 0.0,
        val validDate: String? = null,
        val emissionDate: String? = null,
        val typeLabel: String? = null,
        val type: String? = null,
        val statusLabel: String? = null,
        val statusCode: Int? = null,
        val productListLabel: String? = null,
        val logType: Int? = null,
        val labels: ReceiptVoucherLabel? = null,
        val amountTypeLabel: String? = null,
        val amountType: Int? = null,
        val amountLimit: Double = 0.0,
        val amount: Double = 0.0


    )

    /**
     * Both rate and amount fall back to 0.0 when absent.
     */
    @Serializable
    data class Tva(
        val rate: Double = 0.0,
        val amount: Double = 0.0
    )

    /**
     * Shared by reductions and accordedAdvantages, so any change alters both lists.
     */
    @Serializable
    data class Advantage(
        val type: String = "",
        val lineAmount: Double = 0.0,
        val line: Int = 0,
        val advantageName: String = ""
    )

    /**
     * category is required, while a missing products key yields an empty list.
     */
    @Serializable
    data class CategoryWithProducts(
        val products: List<Product> = emptyList(),
        val category: Category
    )

    /**
     * An absent value or description gives 0.0 or an empty string.
     */
    @Serializable
    data class PaymentMode(
        val value: Double = 0.0,
        val description: String = ""
    )

    /**
     * isCancelled and id are required, and an absent card_type decodes as CardType.NONE.
     */
    @Serializable
    data class Fid(

        @SerialName("short_fid")
        val shortFid: String? = null,
        @SerialName("is_cancelled")
        val isCancelled: Boolean,
        val id: String,
        @SerialName("card_type")
        val cardType: CardType = CardType.NONE,
    )

    /**
     * quantityType, name and ean are required, so one product lacking any of them fails decoding
     * of the whole response.
     */
    @Serializable
    data class Product(
        val savings: Double = 0.0,
        val quantityType: String,
        val quantity: Double = 0.0,
        val name: String,
        val linePrice: Double = 0.0,
        val lineNetPrice: Double = 0.0,
        val line: Int = 0,
        val ean: String,
        val discount: Double = 0.0
    )

    /**
     * All six texts are nullable and default to null.
     */
    @Serializable
    data class ReceiptVoucherLabel(
        val title: String? = null,
        val store: String? = null,
        val mentions: String? = null,
        val details: String? = null,
        val conditionsCard: String? = null,
        val conditions: String? = null
    )

}
