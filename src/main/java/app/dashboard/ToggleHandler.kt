/*
 * A Boolean callback that shows a message through the tab's presenter state. True builds spans
 * from Terminal with the toggle-on message, and false builds them from TerminalRequest with the
 * toggle-off message. Both use the same style and the accent color.
 */
package app.dashboard

import app.factory.ServicesKt
import style.SpanListFactory

class ToggleHandler(private val handler: DashboardRef) : (Boolean) -> Unit {
    override fun invoke(remove: Boolean) {
        if (remove) {
            val list = SpanListFactory.build(Terminal)
            val style = tech.skot.core.components.presented.d_2.b_2.e_2.a
            val color = ServicesKt.colors.accent()
            tech.skot.core.components.presented.a_2.x(
                handler.presenterState,
                list,
                style,
                ServicesKt.messages.toggleOnMessage(),
                color
            )
            // Returning here means each call shows exactly one message.
            return
        }
        val list = SpanListFactory.build(TerminalRequest)
        val style = tech.skot.core.components.presented.d_2.b_2.e_2.a
        val color = ServicesKt.colors.accent()
        tech.skot.core.components.presented.a_2.x(
            handler.presenterState,
            list,
            style,
            ServicesKt.messages.toggleOffMessage(),
            color
        )
    }
}
