package app.payment

import tech.skot.core.components.SKScreenVC

/** What the 3-D Secure failure screen's model asks of its view: only the screen itself. */
interface AddCbTdsFailureBindingSource : SKScreenVC
