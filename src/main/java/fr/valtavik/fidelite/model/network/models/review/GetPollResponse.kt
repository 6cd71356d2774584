/*
 * Decodes poll details, mapping the snake_case JSON keys onto camelCase properties.
 */
package fr.valtavik.fidelite.model.network.models.review

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property is nullable and defaults to null, so any key may be missing or null;
 * google_rating_link needs no SerialName because its name already matches the key.
 */
@Serializable
data class GetPollResponse(
    @SerialName("expire_date")
    val expireDate: String? = null,
    val fid: String? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("store_id")
    val storeId: String? = null,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("store_type")
    val storeType: String? = null,
    @SerialName("google_rating_link")
    val google_rating_link: String? = null,
)
