/*
 * Serializable poll record with an integer id and store fields; googleRatingLink is nullable and
 * defaults to null when omitted.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.serialization.Serializable

@Serializable
data class Poll(
    val id: Int,
    val storeName: String,
    val storeId: String,
    val googleRatingLink: String? = null
)
