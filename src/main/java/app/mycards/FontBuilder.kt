/*
 * Receiver lambda on gs.l_2.a_2 that calls a with strings.highlightedText; fontTextBuilder nests
 * it.
 */
package app.mycards

import di.strings

val FontBuilder: gs.l_2.a_2.() -> Unit = { a(strings.highlightedText) }
