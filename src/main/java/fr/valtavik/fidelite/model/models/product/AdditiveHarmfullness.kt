/*
 * Harmfulness levels, each tied to a string code; serialization writes constant names, not codes.
 */
package fr.valtavik.fidelite.model.models.product

import kotlinx.serialization.Serializable

@Serializable
enum class AdditiveHarmfullness(val code: String) {
    ACCEPTABLE("1"),
    VIGILANCE("2"),
    UNSAVOURY("3"),
    AVOID("4"),
    UNKNOWN("-1");

    companion object {
        /**
         * Built once from every constant, so an unlisted code such as "5" gives null from get.
         */
        val byCode = values().associateBy { it.code }
    }
}
