/*
 * Postal address decoded by kotlinx.serialization, where any missing part defaults to null.
 */
package fr.valtavik.fidelite.model.network.models.geoloc

import kotlinx.serialization.Serializable

@Serializable
data class Address(
        val country: String?  = null,
        val city: String?  = null,
        val street: String?  = null,
        val street_number :String? = null,
        val postcode:String? = null
)
