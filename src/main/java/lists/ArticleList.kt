package lists

import app.shoppinglist.ShoppingList
import components.BaseItem
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKButtonVC
import tech.skot.core.view.Icon

/**
 * The suggestions' "more" button, in the compiled form that its row ([app.articles.ArticleFlowModule])
 * writes: the defaults' mask first, then enabled, hidden, icon, label and its tap; [state] is its view.
 */
class ArticleList(mask: Int, enabled: Boolean?, hidden: Boolean?, icon: Icon?, label: String?, loadMore: ShoppingList.Action.LoadMore) : BaseItem() {
    private val button = SKButton(mask, enabled, hidden, icon, label) { loadMore.invoke() }

    @JvmField val state: SKButtonVC = button.view

    override val view get() = state

    override fun release() {
        button.release()
        super.release()
    }
}
