/*
 * Error body decoded from a failed API response. Every field is optional and defaults to null, so
 * a body that lacks any key still decodes. sap_message and sap_code map to camelCase properties.
 */
package fr.valtavik.fidelite.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KbExceptionData(val state: String? = null, @SerialName(value = "sap_message")
val sapMessage: String? = null, @SerialName(value = "sap_code")
val sapCode: String? = null, val reason: String? = null, val message: String? = null, val code: String? = null, val status: String? = null) {
    /** [code], under the name that some callers read. */
    val errorCode: String? get() = code
}
