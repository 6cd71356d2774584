/*
 * Holds the fields of one custom offer as a serializable record, with no behaviour of its own;
 * every property is nullable, and the three Instant fields use the kotlinx-datetime Instant type.
 */
package fr.valtavik.fidelite.model.models.offers

import kotlinx.datetime.Instant as e_2
import kotlinx.serialization.Serializable

/**
 * Only flags lacks a default, so callers must pass it, and with default Json settings a payload
 * missing the flags key fails to decode while other absent keys become null.
 */
@Serializable
data class Custom(
    val flags: List<String>?,
    val subtype: String? = null,
    val description: String? = null,
    val ctaTitle: String? = null,
    val activationMessage: String? = null,
    val link: String? = null,
    val webview: Boolean? = null,
    val title3: String? = null,
    val title4: String? = null,
    val dateDisplayStart: e_2? = null,
    val dateDisplayEnd: e_2? = null,
    val idForeground: String? = null,
    val idBackground: String? = null,
    val backgroundImage: String? = null,
    val stopPrinting: Boolean? = null,
    val daysDisplayed: Int? = null,
    val visual: Visual? = null,
    val bgColor: String? = null,
    val winner: Boolean? = null,
    val otherCard: Boolean? = null,
    val cardUsed: CardUsed? = null,
    val desc1: String? = null,
    val desc2: String? = null,
    val conditionsUrl: String? = null,
    val targetingIdentifier: String? = null,
    val targetedCouponIdentifier: String? = null,
    val code: String? = null,
    val codeLink: String? = null,
    val resultLoterieStore: Boolean? = null,
    val couponLrEndDate: e_2? = null
)
