/*
 * Serializable wrapper for a brand list, empty when the brands key is absent.
 */
package fr.valtavik.fidelite.model.network.models.card

import kotlinx.serialization.Serializable

@Serializable
data class BrandResponse(val brands: List<BrandItem> = emptyList())
