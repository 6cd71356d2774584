package app.loginsignup

import tech.skot.core.components.SKScreenVC

/** What the log-in screen's model asks of its view. */
interface CalbeRixEvalContract : SKScreenVC {
    /** Clears the typed log-in and password. */
    fun reset()
}
