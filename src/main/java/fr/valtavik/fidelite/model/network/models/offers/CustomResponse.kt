/*
 * Describes a JSON object of offer details for kotlinx.serialization decoding. Every property has
 * a default, so the decoder accepts objects that omit any key. SerialName maps the snake_case JSON
 * keys onto camelCase properties. The date fields use kotlinx.datetime Instant, imported under the
 * alias e_2.
 */
package fr.valtavik.fidelite.model.network.models.offers

import kotlinx.datetime.Instant as e_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key yields null, except for flags and couponLR, which yield an empty list. An explicit
 * JSON null gives null for flags. For couponLR, which is non-nullable, an explicit null fails
 * decoding unless the Json instance coerces input values.
 */
@Serializable
data class CustomResponse(
    val flags: List<String>? = emptyList(),
    val subtype: String? = null,
    val description: String? = null,
    @SerialName("cta_title")
    val ctaTitle: String? = null,
    @SerialName("activation_message")
    val activationMessage: String? = null,
    val link: String? = null,
    val webview: Boolean? = null,
    @SerialName("title_3")
    val title3: String? = null,
    @SerialName("title_4")
    val title4: String? = null,
    @SerialName("date_display_start")
    val dateDisplayStart: e_2? = null,
    @SerialName("date_display_end")
    val dateDisplayEnd: e_2? = null,
    @SerialName("id_foreground")
    val idForeground: String? = null,
    @SerialName("id_background")
    val idBackground: String? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null,
    @SerialName("stop_printing")
    val stopPrinting: Boolean? = null,
    @SerialName("days_displayed")
    val daysDisplayed: Int? = null,
    val visual: VisualResponse? = null,
    @SerialName("bg_color")
    val bgColor: String? = null,
    val winner: Boolean? = null,
    val otherCard: Boolean? = null,
    val cardUsed: CardUsedResponse? = null,
    val desc1: String? = null,
    val desc2: String? = null,
    @SerialName("conditions_url")
    val conditionsUrl: String? = null,
    @SerialName("targeting_identifier")
    val targetingIdentifier: String? = null,
    @SerialName("targeted_coupon_identifier")
    val targetedCouponIdentifier: String? = null,
    val code: String? = null,
    @SerialName("code_link")
    val codeLink: String? = null,
    @SerialName("result_loterie_store")
    val resultLoterieStore: Boolean? = null,
    @SerialName("couponLR")
    val couponLR: List<e_2> = emptyList()
)
