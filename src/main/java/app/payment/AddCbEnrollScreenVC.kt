package app.payment

import app.actions.AuthResult
import tech.skot.core.components.SKScreenVC

/** What the card-enrolment screen's model asks of its view. */
interface AddCbEnrollScreenVC : SKScreenVC {
    var bigText: String
    var showCbImages: Boolean
    var smallText: String

    fun showCbOptions()
    fun showContent()

    /** Asks for a fingerprint and hands its outcome to [onPromptFingerPrint]. */
    fun observePromptFingerprint(onPromptFingerPrint: (AuthResult) -> Unit)
}
