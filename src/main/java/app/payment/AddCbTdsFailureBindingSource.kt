package app.payment

import tech.skot.core.components.SKScreenVC

/** What the 3-D Secure failure screen's model asks of its view: only the screen itself. */
interface AddCbTdsFailureBindingSource : SKScreenVC

/** The failure screen's contract, under the name that the failure screens' base gives it. */
typealias ThreeButtonsSwitchBinding = AddCbTdsFailureBindingSource
