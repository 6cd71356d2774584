package fr.valtavik.fidelite.model.network.models.store

import kotlinx.serialization.Serializable

/**
 * The store locator's search point; no caller reads its fields.
 */
@Serializable
class Point
