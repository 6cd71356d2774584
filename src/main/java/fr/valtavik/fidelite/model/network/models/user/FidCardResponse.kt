/*
 * Holds a serializable card reply with a nullable state and fid (fid defaults to null), compared
 * and hashed field by field.
 */
package fr.valtavik.fidelite.model.network.models.user

import kotlinx.serialization.Serializable

@Serializable
class FidCardResponse(
    val state: String?,
    val fid: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FidCardResponse) return false
        if (state != other.state) return false
        if (fid != other.fid) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so this never throws.
        var result = state.hashCode()
        result = 31 * result + fid.hashCode()
        return result
    }

    override fun toString(): String {
        return "FidCardResponse(state=$state, fid=$fid)"
    }
}
