package fr.valtavik.fidelite.model.models.dashboard

import kotlinx.serialization.Serializable

/**
 * Every field must be present in the JSON; prdqte may be null but not absent.
 */
@Serializable
data class Article(
    val promo: Boolean,
    val product_name: String,
    val prdqte: Int?,
    val prdcode: String,
    val picture: String,
    val offersId: List<String>
) {
    /** The product's name, as the list items read it. */
    val productName: String get() = product_name
}
