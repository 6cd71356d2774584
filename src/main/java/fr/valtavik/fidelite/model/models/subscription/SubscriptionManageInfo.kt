/*
 * Serializable record of one subscription's management details; the next payment date and price
 * may be null, and the date is encoded through LocalDateSerializer.
 */
package fr.valtavik.fidelite.model.models.subscription

import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable
import serializers.LocalDateSerializer

@Serializable
data class SubscriptionManageInfo(
    val subscriptionId: String,
    val title: String,
    val fullTitle: String,
    @Serializable(with = LocalDateSerializer::class)
    val nextPaymentDate: Birthdate?,
    val nextPaymentPrice: Double?,
    val paymentMethod: String
)
