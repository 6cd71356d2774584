/*
 * Sealed poll state: Empty, Sent with a store id, a note and an optional link, or Review wrapping
 * a Poll.
 */
package fr.valtavik.fidelite.model.models.review

import kotlinx.serialization.Serializable

@Serializable
sealed class PollStatus {
    @Serializable
    object Empty: PollStatus()

    data class Sent(
        val storeId: String?,
        val note: Int,
        val googleLink: String?,
    ): PollStatus()

    @Serializable
    data class Review(val poll: Poll): PollStatus()
}
