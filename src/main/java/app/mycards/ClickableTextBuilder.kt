/*
 * Applies fonts.emphasis with clickableFontBuilder as the nested builder, as fontTextBuilder does
 * with FontBuilder.
 */
package app.mycards

import di.fonts

val clickableTextBuilder: gs.l_2.a_2.() -> Unit = {
    font(
        fonts.emphasis,
        clickableFontBuilder
    )
}
