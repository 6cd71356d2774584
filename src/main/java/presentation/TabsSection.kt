package presentation

import tech.skot.core.components.SKPagerVC
import tech.skot.core.components.SKPagerWithTabs
import tech.skot.core.view.SKSpan

/**
 * A page's tabs (the loyalty-card FAQ's, faq.HomeScreenRoot): a pager with a tab above each page, labelled by
 * the tab's styled text.
 */
class TabsSection(
    tabs: List<Tab>,
    onUserSwipeToPage: ((Int) -> Unit)? = null,
    initialSelectedPageIndex: Int = 0,
    swipable: Boolean = true,
) : SKPagerWithTabs(tabs, onUserSwipeToPage, initialSelectedPageIndex, swipable) {

    /** The compiled form: the four arguments, then the mask of those left at their default. */
    constructor(tabs: List<Tab>, onUserSwipeToPage: ((Int) -> Unit)?, initialSelectedPageIndex: Int, swipable: Boolean, defaults: Int) :
        this(
            tabs,
            if ((defaults and 2) != 0) null else onUserSwipeToPage,
            if ((defaults and 4) != 0) 0 else initialSelectedPageIndex,
            if ((defaults and 8) != 0) true else swipable,
        )

    class Tab(screen: components.NavigationHelper, val content: Content) :
        SKPagerWithTabs.Page(screen, (content as Content.Text).spans.joinToString("") { it.text })

    sealed class Content {
        class Text(val spans: List<SKSpan>) : Content()
    }

    /** The pager's view, as the page hands it to its view. */
    @JvmField val tabsView: SKPagerVC = view
}
