package app.mycards

import tech.skot.core.components.SKScreenVC

/** The view contract of the card scan screen ([ScanCardScreenFactory]). */
interface ScanCardView : SKScreenVC
