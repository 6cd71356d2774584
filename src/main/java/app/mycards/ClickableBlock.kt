/*
 * A builder block whose only step passes UnderlineBlock to i.
 */
package app.mycards

val ClickableBlock: gs.l_2.a_2.() -> Unit = {
i(UnderlineBlock)
}
