/*
 * Serializable category descriptor whose companion builds a fixed special-offers category from
 * another category.
 */
package fr.valtavik.fidelite.model.models.shopping

import kotlinx.serialization.Serializable

@Serializable
data class CategoryInfo(
    val order: Int,
    val name: String,
    val identifier: String,
    val iconUrl: String?,
    val hexColor: String,
    val isEmpty: Boolean = false
) {
    companion object {
        /**
         * Only iconUrl and isEmpty come from info; order becomes 0, and the identifier and colour
         * are fixed.
         */
        fun withName(info: CategoryInfo, name: String): CategoryInfo {
            return CategoryInfo(
                0,
                name,
                "special_offers",
                info.iconUrl,
                "#d12c00",
                info.isEmpty
            )
        }
    }
}
