/*
 * Three payment operation choices, serialized by constant name, so renaming one changes the
 * serialized form.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentOperation {
    AVEC_CB, EN_CAISSE, AUCUNE
}
