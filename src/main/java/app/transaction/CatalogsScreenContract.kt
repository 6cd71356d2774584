package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a plain divider between a receipt's blocks ([DividerItem2]). */
interface CatalogsScreenContract : SKComponentVC
