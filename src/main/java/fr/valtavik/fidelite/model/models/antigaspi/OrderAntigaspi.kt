package fr.valtavik.fidelite.model.models.antigaspi

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

/**
 * The expiry flag is computed once when the object is built, so an instance kept past midnight
 * still reports its earlier value.
 */
@Serializable
data class OrderAntigaspi(
    val id: String,
    @Serializable(with = LocalDateIso8601Serializer::class) val createdAt: LocalDate,
) {
    // True unless the order was created today in the system time zone
    val isExpiredOrNull: Boolean = createdAt != Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
}
