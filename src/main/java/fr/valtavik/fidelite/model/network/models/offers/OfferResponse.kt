/*
 * Holds one offer decoded from JSON with kotlinx.serialization, each property bound to its JSON
 * key by @SerialName. The start and end dates pass through InstantSerializer into Instant values,
 * while last_use_date and clip_date stay raw strings. Discount and custom data decode into nested
 * response types.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.datetime.Instant
import serializers.InstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A property with no default must be present in the JSON or decoding fails. When their keys are
 * missing, remaining_use becomes 0, clip_date and ciblage_mag become null, and advantage_ids and
 * ean become empty lists.
 */
@Serializable
data class OfferResponse(
    @SerialName("used") val used: Int,
    @SerialName("title") val title: String,
    @SerialName("target_priority") val target_priority: Int,
    @SerialName("shopping_list_name") val shopping_list_name: String,
    @SerialName("remaining_use") val remaining_use: Int = 0,
    @SerialName("offer_type") val offer_type: String,
    @SerialName("max_use") val max_use: Int,
    @SerialName("last_use_date") val last_use_date: String,
    @SerialName("key") val key: String,
    @SerialName("image") val image: String,
    @SerialName("id") val id: String,
    @SerialName("discount") val discount: DiscountResponse,
    @Serializable(with = InstantSerializer::class)
    @SerialName("date_start")
    val date_start: Instant,
    @Serializable(with = InstantSerializer::class)
    @SerialName("date_end")
    val date_end: Instant,
    @SerialName("custom") val custom: CustomResponse,
    @SerialName("clipped") val clipped: Boolean,
    @SerialName("clip_date") val clip_date: String? = null,
    @SerialName("ciblage_mag") val ciblage_mag: String? = null,
    @SerialName("category") val category: String,
    @SerialName("catalogue_id") val catalogue_id: String,
    @SerialName("advantage_ids") val advantage_ids: List<String> = listOf(),
    @SerialName("ean") val ean: List<String> = listOf(),
)
