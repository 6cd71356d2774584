/*
 * Builds the offers-count row. The init block creates its component through the session manager
 * from two spanned strings and a flag that is true only when count is 0. getDelegate returns that
 * component.
 */
package app.offers.ui

import tech.skot.core.components.SKComponentVC as ViewDelegate
import app.factory.Services
import subscription.LifecycleNode
import tech.skot.core.view.skSpannedString

class LabelWithActionItem(count: Int, label: String, onTap: () -> Unit) : LifecycleNode(5) {

    private val content: CategoryListComponent

    override fun getDelegate(): ViewDelegate {
        return content
    }

    init {
        content = Services.sessionManager.createNbrOffers(
            skSpannedString {
                val accountStore = Services.accountStore
                colored(accountStore.countColor()) { append("$count ") }
                colored(accountStore.labelColor()) { append(label) }
            },
            skSpannedString {
                clickable(onTap, ClickableSpanBuilder)
            },
            count == 0
        )
    }
}
