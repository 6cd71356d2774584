/*
 * Serializable catalogue entry whose id, title, cover and validity dates are all nullable; the two
 * dates go through KbBirthLocalDateFormat instead of the default serializer.
 */
package fr.valtavik.fidelite.model.network.models.store

import dates.KbBirthLocalDateFormat
import kotlinx.datetime.LocalDate as Birthdate
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any field still decodes.
 */
@Serializable
data class CataloguesItem(
    val id: String? = null,
    val title: String? = null,
    val cover: String? = null,
    @Serializable(KbBirthLocalDateFormat::class)
    val validityStart: Birthdate? = null,
    @Serializable(KbBirthLocalDateFormat::class)
    val validityEnd: Birthdate? = null
) {

}
