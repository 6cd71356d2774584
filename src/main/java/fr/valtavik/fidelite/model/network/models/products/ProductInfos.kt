package fr.valtavik.fidelite.model.network.models.products

import kotlinx.serialization.Serializable

/**
 * Property names are the snake_case JSON keys, so renaming one breaks decoding. Every field has a
 * default, so missing keys decode as null, false, empty string, 0 or an empty list.
 */
@Serializable
data class ProductInfos(
    /**
     * Salt
     */
    val salt: NutritionalData? = null,

    /**
     * Sugar
     */
    val sugar: NutritionalData? = null,

    /**
     * Saturated fat
     */
    val saturated_fat: NutritionalData? = null,

    /**
     * Fat informations
     */
    val fat: NutritionalData? = null,

    /**
     * Product name
     */
    val product_name: String? = null,

    /**
     * Product image
     */
    val picture: String? = null,

    /**
     * NutriScore value
     */
    val nutri_score_value: Int? = null,

    /**
     * NutriScore label
     */
    val nutri_score_label: String? = null,

    val foodstuffs: Boolean? = false,

    /**
     * Product EAN
     */
    val ean: String = "",

    /**
     * Detailed title
     */
    val detailed_title: String? = null,

    /**
     * Brand code
     */
    val brand_code: String? = null,

    /**
     * Product brand
     */
    val brand: String = "",

    val additives_n: Int = 0,

    val additives: List<Additive> = emptyList(),
)
