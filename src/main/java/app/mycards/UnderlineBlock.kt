/*
 * A builder block that passes analyticsTracker's underlinedText to a.
 */
package app.mycards

import app.factory.analyticsTracker

val UnderlineBlock: gs.l_2.a_2.() -> Unit = { a(analyticsTracker.underlinedText()) }
