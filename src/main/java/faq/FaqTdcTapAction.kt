/*
 * Tap action that runs the shared TapDefaultAction on every call.
 */
package faq

import core.TapDefaultAction

val FaqTdcTapAction: () -> Unit = { TapDefaultAction.shared.perform() }
