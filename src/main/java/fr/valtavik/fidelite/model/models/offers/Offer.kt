/*
 * Holds one offer decoded by kotlinx.serialization, with its use counts, validity window, discount
 * and clip state. Both dates go through InstantSerializer instead of the default encoding.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import serializers.InstantSerializer

/**
 * advantageIds and ean default to empty lists, so input without them still decodes. Every other
 * property must appear, though clipDate and ciblageMag may hold null.
 */
@Serializable
data class Offer(
    val used: Int,
    val title: String,
    val targetPriority: Int,
    val shoppingListName: String,
    val remainingUse: Int,
    val offerType: String,
    val maxUse: Int,
    val lastUseDate: String,
    val key: String,
    val image: String,
    val id: String,
    val discount: Discount,
    @Serializable(with = InstantSerializer::class)
    val dateStart: Instant,
    @Serializable(with = InstantSerializer::class)
    val dateEnd: Instant,
    val isOfferNew: Boolean,
    val custom: Custom,
    val clipped: Boolean,
    val clipDate: String?,
    val ciblageMag: String?,
    val category: String,
    val catalogueId: String,
    val advantageIds: List<String> = emptyList(),
    val ean: List<String> = emptyList()
) {
    /** Whether the offer is on the card, under the name that the offer screens read it by. */
    val isClipped: Boolean get() = clipped
}
