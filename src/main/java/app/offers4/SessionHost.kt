package app.offers4

import tech.skot.core.components.SKScreenVC

/** The offers list screen's view: the offers by category under an action bar, with a loader and a dialog. */
interface SessionHost : SKScreenVC
