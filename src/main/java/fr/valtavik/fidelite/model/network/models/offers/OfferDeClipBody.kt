/*
 * Serializable payload whose only field is a list of string ids.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.serialization.Serializable

@Serializable data class OfferDeClipBody(val ids: List<String>)
