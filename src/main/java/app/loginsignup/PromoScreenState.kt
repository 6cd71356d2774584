package app.loginsignup

import tech.skot.core.components.SKScreenVC

/** What the email-checking screen's model asks of its view. */
interface PromoScreenState : SKScreenVC {
    fun reset()
}
