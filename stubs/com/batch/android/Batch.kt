// Stand-in for the push SDK com.batch.android (no registry serves it): only the members that the app
// calls. It sends nothing anywhere; it keeps what it is sent (saved attributes, the user identifier
// and tracked events) so that the app's state toward the push service can be read back.
package com.batch.android

import java.util.Date
import java.util.UUID

object Batch {
    object User {
        @JvmStatic
        val installationID: String = UUID.randomUUID().toString()

        /** Saved attributes, by key. */
        val attributes = mutableMapOf<String, Any>()
        var identifier: String? = null
            private set

        /** Tracked events, each as its name and label (null when none). */
        val events = mutableListOf<Pair<String, String?>>()

        @JvmStatic
        fun editor() = BatchUserDataEditor()

        @JvmStatic
        @JvmOverloads
        fun trackEvent(event: String, label: String? = null) {
            events += event to label
        }

        internal fun apply(set: Map<String, Any>, removed: Set<String>, newIdentifier: String?, identifierSet: Boolean) {
            removed.forEach { attributes.remove(it) }
            attributes.putAll(set)
            if (identifierSet) identifier = newIdentifier
        }
    }
}

/** Edits collected until [save]. */
class BatchUserDataEditor {
    private val set = mutableMapOf<String, Any>()
    private val removed = mutableSetOf<String>()
    private var identifier: String? = null
    private var identifierSet = false

    private fun put(key: String, value: Any) = apply { removed.remove(key); set[key] = value }

    fun setAttribute(key: String, value: Boolean) = put(key, value)
    fun setAttribute(key: String, value: Double) = put(key, value)
    fun setAttribute(key: String, value: Long) = put(key, value)
    fun setAttribute(key: String, value: String) = put(key, value)
    fun setAttribute(key: String, value: Date) = put(key, value)

    fun removeAttribute(key: String) = apply { set.remove(key); removed += key }

    fun setIdentifier(identifier: String?) = apply { this.identifier = identifier; identifierSet = true }

    fun save() = Batch.User.apply(set.toMap(), removed.toSet(), identifier, identifierSet)
}
