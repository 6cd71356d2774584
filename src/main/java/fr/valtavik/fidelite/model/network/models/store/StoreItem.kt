/*
 * Holds one store record decoded from JSON with kotlinx.serialization; every property has a
 * default, so a missing key decodes to null, an empty list, or false for antiwastes.
 */
package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, each property name is its JSON key exactly, including
 * catalogue_v2 and catalogue_v3, so renaming a property changes which key it reads.
 */
@Serializable
data class StoreItem(
	val isCalbeRixOnly: Boolean? = null,

	val hours: List<HoursItem> = emptyList(),

	val city: String? = null,

    val postcode: String? = null,

    val lon: Double? = null,

    val services: List<String> = emptyList(),

    val filters: List<FiltersItem> = emptyList(),

    val type: String? = null,

    val title: String? = null,

    val picture: String? = null,

    val catalogue: String? = null,

    val sapCode: String? = null,

    val mainCatalogueId: String? = null,

    val phone: String? = null,

    val street: String? = null,

    val catalogue_v3: String? = null,

    val catalogue_v2: String? = null,

    val id: String? = null,

    val catalogues: List<CataloguesItem> = emptyList(),

    val lat: Double? = null,

    val codeGeode: String? = null,

    val antiwastes: Boolean = false,
)
