// The anti-waste offer's fields under the names that the basket and recap screens read them by.
package zenberix

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi

/** The baskets of an item still free in the store. */
val Antigaspi.Item.availableQuantity: Int get() = stock

/** The baskets of an item that the user holds. */
val Antigaspi.Item.reservedQuantity: Int get() = myStock

/** The most baskets one order may take. */
val Antigaspi.maxQuantity: Int get() = maxAllowedNumberBasket

/** What the user saves on the baskets taken. */
val Antigaspi.savedAmount: Double? get() = savings

/** The start and end of the pickup window. */
val Antigaspi.startDate: String? get() = receptionStartDate
val Antigaspi.endDate: String? get() = receptionEndDate

/** The baskets in the user's order. */
val Antigaspi.basketQuantity: Int get() = number

/** The offer's introduction, the basket page's heading and its info text. */
val Antigaspi.title: String get() = introduction
val Antigaspi.info: String get() = introduction

/** A date of the offer (the pickup window's ends), as the server writes it: an ISO-8601 instant. */
fun parseDate(text: String): kotlinx.datetime.Instant = kotlinx.datetime.Instant.parse(text)

/** [parseDate] as the basket screen calls it. */
object DateParser {
    fun parse(text: String) = parseDate(text)
}
