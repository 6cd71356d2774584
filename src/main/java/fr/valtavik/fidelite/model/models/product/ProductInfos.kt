/*
 * Serializable record of one product's details: name, barcode, brand, optional picture,
 * nutri-score and foodstuff flag, nutrition values keyed by type, and additives; every field is a
 * stored val, so additivesCount is kept as given rather than computed from the list.
 */
package fr.valtavik.fidelite.model.models.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductInfos(
    val nutritionalDatas: Map<NutritionalDataType, NutritionalData>,
    val productName: String,
    val picture: String?,
    val nutriScoreValue: Int?,
    val nutriScoreLabel: String?,
    val foodstuffs: Boolean?,
    val ean: String,
    val detailedTitle: String,
    val brandCode: String,
    val brand: String,
    val additivesCount: Int,
    val additives: List<Additive>
)
