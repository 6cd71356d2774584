/*
 * Describes one store as decoded from JSON: its codes, location as separate lat and lon numbers,
 * address, opening hours per day, catalogs, service filters and two flags. Only picture,
 * catalogCover and phone may be null, and no property has a default, so every other key must be
 * present.
 */
package fr.valtavik.fidelite.model.models.store

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These SerialName values match the property names, so the JSON keys stay id, lat and lon even if
 * those properties are renamed.
 */
@Serializable
data class Store(@SerialName(value = "id") val id : String,
                 val sapCode : String,
                 val title: String,
                 val picture: String?,
                 val storeType: StoreType,
                 @SerialName(value = "lat") val lat: Double,
                 @SerialName(value = "lon") val lon: Double,
                 val openHours : List<OpenHours>,
                 val street: String,
                 val postCode: String,
                 val city: String,
                 val catalogCover: String?,
                 val catalogs: List<StoreCatalog>,
                 val phone: String?,
                 val servicesFilter: List<StoreFilter>,
                 val codeGeode: String,
                 val allowsCalbeRix : Boolean,
                 val isZenberixAvailable : Boolean,
) {
    /** The store's code as the offer screens hand it on: its SAP code, which the offers API takes. */
    val code: String get() = sapCode
}
