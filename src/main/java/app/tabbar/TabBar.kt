/*
 * Manages a set of tabs and keeps one of them selected. It marks every tab's content as selected
 * or not and points a TabNavigator at the selected tab's screen. Tapping an unselected tab selects
 * it, and tapping the selected one runs its onSelected action. createTab pairs a label with a
 * stack screen, and reselecting that tab pushes a new screen onto the stack.
 */
package app.tabbar

import core.BaseItem
import core.NavigationHelper
import core.TabContent
import core.TabNavigator
import injection.viewInjector

class TabBar(vararg tabs: TabItem) : BaseItem() {

    private val navigator : TabNavigator

    val tabs = tabs.asList()

    var selectedTab : TabItem? = null

    init {
        // first() throws if no tabs are passed, so at least one is required.
        val firstTab = this.tabs.first()
        navigator = TabNavigator(
                this.tabs.mapNotNull { it.screen }.toSet(),
                null)
        this.tabs.forEach { tab ->
            tab.screen?.let {
                // Only tabs with a screen get a tap handler.
                tab.content.onTabClick = { if(selectedTab == tab) tab.onSelected?.invoke() else selectTab(tab) }
            }
        }
        selectTab(firstTab)
    }

    /**
     * Every tab's content view must be a TabViewProxy, or this cast throws.
     */
    private val state = viewInjector.tabBar(navigator.response, this.tabs.map { (it.content.view as TabViewProxy) }, true)

    override val view get() = state

    fun selectTab(tabItem: TabItem?) {
        selectedTab = tabItem
        tabs.forEach {
            it.content.setSelected(it == tabItem)
        }
        // A null tab, or a tab with no screen, sets the current content to null.
        navigator.response.setCurrent(tabItem?.screen?.view as TabContent?)
    }

    class TabItem(val content : ChallengeState<*>, val screen : NavigationHelper?, val onSelected : (() -> Unit)?)

    companion object TabFactory {
        fun createTab(label: LabelTab, screenFactory : () -> NavigationHelper) : TabItem {
            // screenFactory runs once here for the stack's root and again on each reselect.
            val screen = TabStackScreen(screenFactory.invoke(), null)
            return TabItem(
                    label,
                    screen,
                    { screen.stack.push(screenFactory.invoke()) })
        }
    }

}
