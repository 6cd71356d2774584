// The framework's pager with tabs under the names that the catalogues screen gives it.
package cs

/**
 * Pages, each a screen under a tab with its styled title; [captionProvider] is told of the page that
 * the user swipes to.
 */
open class SelectableList(items: List<ListEntry>, captionProvider: ((Int) -> Unit)?, selectedIndex: Int) :
    tech.skot.core.components.SKPagerWithTabs(items, captionProvider, selectedIndex) {

    /** The pager's view, which the screen's view shows. */
    val header get() = view

    /** A page and its tab's title. */
    class ListEntry(screen: components.NavigationHelper, title: Decoration.SpannedLabel) :
        Page(screen, title.spans.joinToString("") { it.text })

    object Decoration {
        class SpannedLabel(val spans: List<tech.skot.core.view.SKSpan>)
    }

    fun setItems(entries: List<ListEntry>) {
        pages = entries
    }

    /** The page shown, as the screen restores it. */
    val selection = Selection()

    inner class Selection {
        fun setSelected(index: Int) {
            selectedPageIndex = index
        }
    }
}
