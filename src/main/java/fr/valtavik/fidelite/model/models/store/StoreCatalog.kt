/*
 * Holds one catalog's id, title, cover, optional link and validity dates, and can be serialized
 * with kotlinx.serialization.
 */
package fr.valtavik.fidelite.model.models.store

import kotlinx.datetime.LocalDate as Birthdate
import serializers.LocalDateSerializer
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so every field must be passed to the constructor, and both dates
 * are encoded by LocalDateSerializer.
 */
@Serializable
data class StoreCatalog(
    val id: String,
    val title: String,
    val cover: String,
    val catalogV3Url: String?,
    @Serializable(with = LocalDateSerializer::class) val validityStart: Birthdate,
    @Serializable(with = LocalDateSerializer::class) val validityEnd: Birthdate,
)
