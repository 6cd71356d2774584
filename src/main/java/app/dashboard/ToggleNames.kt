// The account tab's paperless change message, under the names that ToggleHandler reads.
package app.dashboard

import app.factory.ServicesKt
import app.factory.strings
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/** The message once paperless receipts are turned on. */
object Terminal : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) = builder.append(strings.dematNotifTextEnabled)
}

/** The message once paperless receipts are turned off again. */
object TerminalRequest : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) = builder.append(strings.dematNotifTextDisabled)
}

/** The colours, and the message's colour among them. */
val ServicesKt.colors get() = app.factory.accountStore
fun app.deeplink.ColorPalette.accent() = accentColor()

/** The message's icons: a check once paperless is on, an information sign once it is off. */
val ServicesKt.messages get() = app.factory.icons
fun app.deeplink.TokenSet.toggleOnMessage() = atomIconMainLineCheckSmallDrawable
fun app.deeplink.TokenSet.toggleOffMessage() = atomIconMainFillInfoDrawable
