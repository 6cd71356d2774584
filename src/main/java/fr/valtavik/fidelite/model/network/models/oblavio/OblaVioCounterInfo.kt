/*
 * Serializable counter data with speed, receipt number, label and a last-update Instant, imported
 * as ActionListener and encoded by InstantSerializer.
 */
package fr.valtavik.fidelite.model.network.models.oblavio

import kotlinx.datetime.Instant as ActionListener
import kotlinx.serialization.Serializable
import serializers.InstantSerializer

@Serializable
data class OblaVioCounterInfo(
    val speed: Float,
    val receipt_number: Float,
    @Serializable(with = InstantSerializer::class)
    val last_update: ActionListener,
    val label: String,
)
