/*
 * Serializable enum of four actions, three of which return home.
 */
package fr.valtavik.fidelite.model.models.calberix

import kotlinx.serialization.Serializable

@Serializable
enum class Error409Action {
    DO_NOTHING,
    RETURN_TO_HOME,
    RETURN_TO_HOME_CB_ERROR,
    RETURN_TO_HOME_CAISSE_ERROR
}
