/*
 * Holds article details decoded from JSON via kotlinx.serialization.
 */
package fr.valtavik.fidelite.model.network.models.myshoppinglist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, name and source are required; other keys may be absent and then read as null, and the
 * validity dates stay unparsed strings.
 */
@Serializable
data class DeepLinkArticleInfo(
    @SerialName("id")            val id: String,
    @SerialName("name")          val name: String,
    @SerialName("category")      val category: String? = null,
    @SerialName("source")        val source: String,
    @SerialName("validFrom")     val validFrom: String? = null,
    @SerialName("validUntil")    val validUntil: String? = null,
    @SerialName("image_url")     val image_url: String? = null,
    @SerialName("catalogUrl")    val catalogUrl: String? = null,
)
