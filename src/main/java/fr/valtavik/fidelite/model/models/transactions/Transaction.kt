/*
 * Holds one serializable transaction record: two amounts, three label strings, a currency, two
 * audit fields and a timestamp.
 */
package fr.valtavik.fidelite.model.models.transactions

import kotlinx.datetime.Instant as e_2
import serializers.InstantSerializer as g_2
import kotlinx.serialization.Serializable

/**
 * Only the date field needs a custom serializer, given per field for the Instant type.
 */
@Serializable
data class Transaction (
    val pmeAmount: Double,
    val libMagasin: String,
    val libEnseigne: String,
    val libBareme: String,
    @Serializable(with = g_2::class)
    val date: e_2,
    val currency: String,
    val auditKey: String,
    val audit: String,
    val amount: Double,
)
