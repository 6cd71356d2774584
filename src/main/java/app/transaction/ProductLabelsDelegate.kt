package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's product line ([ProductLabelsItem]). */
interface ProductLabelsDelegate : SKComponentVC
