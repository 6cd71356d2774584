package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's paperless block ([DematItem]): whether paperless receipts are on. */
interface LoadingState : SKComponentVC {
    fun setDematEnabled(enabled: Boolean?)
}
