/*
 * Carries the serializable request body that pairs a fid with a birthdate, with value equality
 * over both fields.
 */
package fr.valtavik.fidelite.model.network.models.user

import kotlinx.datetime.LocalDate as Birthdate
import dates.KbBirthLocalDateFormat
import kotlinx.serialization.Serializable

@Serializable
class LinkCardBody(val fid: String, @Serializable(KbBirthLocalDateFormat::class) val birthdate: Birthdate) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkCardBody) return false
        if (fid != other.fid) return false
        if (birthdate != other.birthdate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fid.hashCode()
        // Mixes both fields with 31, so bodies that are equal by equals also share a hash.
        result = 31 * result + birthdate.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinkCardBody(fid=$fid, birthdate=$birthdate)"
    }
}
