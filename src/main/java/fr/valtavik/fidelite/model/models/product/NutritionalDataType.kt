/*
 * Serializable set of four nutrients: salt, sugar, fat and saturated fat.
 */
package fr.valtavik.fidelite.model.models.product

import kotlinx.serialization.Serializable

@Serializable
enum class NutritionalDataType {
    SALT,
    SUGAR,
    FAT,
    SATURATED_FAT
}
