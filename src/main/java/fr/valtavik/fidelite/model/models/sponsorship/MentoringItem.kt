/*
 * Serializable entry for one mentored person, with its creation date kept as an unparsed string.
 */
package fr.valtavik.fidelite.model.models.sponsorship

import kotlinx.serialization.Serializable

@Serializable
data class MentoringItem(

    val lastName: String,
    val id: String,
    val firstName: String,
    val creationDate: String,
)
