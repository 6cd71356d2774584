package injection

import app.tabbar.SimpleTabModel
import app.tabbar.TabProxy
import app.tabbar.TabScreenModel
import app.tabbar.TabStackScreen
import app.tabbar.TabViewProxy
import tech.skot.core.components.SKStack
import tech.skot.core.components.SKTabContentVC
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import tech.skot.view.live.SKLiveData

/** The view injector under the name that the tab bar's models give it: builds the tab bar's views. */
object viewInjector {
    fun simpleTab(label: String, onTap: () -> Unit, icon: Icon?, labelColor: Color, translateOnSelect: Boolean) =
        SimpleTabModel(label, onTap, icon, labelColor, translateOnSelect)

    fun tabBar(content: SKTabContentVC, tabs: List<TabViewProxy>, equalWidths: Boolean) = TabProxy(content, tabs, equalWidths)

    fun tabStack(screen: TabStackScreen, stack: SKLiveData<SKStack.State>) = TabScreenModel(screen, stack)
}
