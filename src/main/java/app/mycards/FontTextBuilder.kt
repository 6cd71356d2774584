/*
 * Applies fonts.emphasis around FontBuilder, so FontBuilder runs inside that font call.
 */
package app.mycards

import di.fonts

val fontTextBuilder: gs.l_2.a_2.() -> Unit = {
    font(
        fonts.emphasis,
        FontBuilder
    )
}
