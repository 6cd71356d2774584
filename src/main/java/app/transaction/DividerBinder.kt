package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a sized divider between a receipt's blocks ([DividerItem]). */
interface DividerBinder : SKComponentVC
