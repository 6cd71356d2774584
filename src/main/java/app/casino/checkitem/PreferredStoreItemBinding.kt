package app.casino.checkitem

import tech.skot.core.components.SKComponentVC

/** The view contract of the two-label row (EvalItem): its bottom separator and its visibility. */
interface PreferredStoreItemBinding : SKComponentVC {
    val showBottomSeparator: Boolean
    var hidden: Boolean
}
