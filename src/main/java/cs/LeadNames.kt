// The framework's classes under the short compiled names that this package's callers give them: a
// screen's view proxy and its view, and the screen stacks' calls.
package cs

import android.content.Context
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKRootStack
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC
import tech.skot.core.components.SKScreenView
import tech.skot.core.components.SKScreenViewProxy
import tech.skot.core.components.SKVisiblityListener

typealias c_2 = SKActivity
typealias q1_2 = SKVisiblityListener
typealias q0_2 = tech.skot.core.components.SKLoaderVC
typealias i0_2 = tech.skot.core.components.SKListVC
typealias t_2<B> = SKComponentView<B>
typealias ContentFactory = SKComponentVC

/** A screen's view proxy, whose compiled step names (x5, D5, E5, F5, y5, w5, C5, u5, A5, Z) the framework declares. */
typealias k1_2<B> = SKScreenViewProxy<B>

/** A screen's view with its context under the compiled name [d]. */
open class j1_2<B : Any>(proxy: SKComponentVC, activity: SKActivity, fragment: Fragment?, binding: B) :
    SKScreenView<B>(proxy, activity, fragment, binding) {
    val d: Context get() = context

    /** The binding under its compiled name. */
    val c_4: B get() = binding
}

/** A screen's model; SKScreen.x takes a screen away. */
typealias h1_2<V> = SKScreen<V>

/** The app's root stack; [x] shows a screen on it. */
object f1_2 {
    fun x(screen: components.NavigationHelper) = SKRootStack.push(screen)

    /** The root stack's reset: [C] goes back to its first screen (the main screen's tabs). */
    object h {
        fun C() = SKRootStack.resetToRoot()
    }
}

/** The root stack, as the callers name it. */
typealias Navigation = SKRootStack
typealias INavigator = SKRootStack

/** [SKStack.push], importable from here. */
fun tech.skot.core.components.SKStack.push(screen: components.NavigationHelper) = push(screen)

/** A row of components, in a box. */
typealias CardRow = tech.skot.core.components.SKBox

/** A screen's loader, as the callers name its state. */
typealias ScreenState = tech.skot.core.components.SKLoader

/** Where a list scrolls an item to. */
object ListView {
    enum class ScrollMode { Top }
}

/** [components.BaseItem.launch] under its compiled name, importable from here. */
fun components.BaseItem.j(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

/** A screen's contract, under its compiled name. */
typealias s_2 = SKScreenVC
/** A screen's loader, under its compiled name. */
typealias m0_2 = tech.skot.core.components.SKLoader

/** Pages of screens with a tab above each: [a_2] / [b_2] a page and its title, [h] the pager's view. */
open class y0(pages: List<tech.skot.core.components.SKPagerWithTabs.Page>, onUserSwipeToPage: ((Int) -> Unit)?, initialSelectedPageIndex: Int) :
    tech.skot.core.components.SKPagerWithTabs(pages, onUserSwipeToPage, initialSelectedPageIndex) {
    val h get() = view

    /** A page whose tab shows a styled title. */
    class a_2(screen: components.NavigationHelper, title: c_2.d_2) : tech.skot.core.components.SKPagerWithTabs.Page(screen, title.spans.joinToString("") { it.text })

    /** A page whose tab shows a text. */
    class b_2(screen: components.NavigationHelper, title: String) : tech.skot.core.components.SKPagerWithTabs.Page(screen, title)

    /** A tab's title. */
    class c_2 {
        class d_2(val spans: List<tech.skot.core.view.SKSpan>)
    }
}

/** A component's model, under its compiled name (its companion's [components.BaseItem.Companion.m] follows a data source). */
typealias n_2 = components.BaseItem
typealias g_2 = tech.skot.core.components.SKBox
typealias BaseItemList = tech.skot.core.components.SKBox
typealias ListModel = tech.skot.core.components.SKList
typealias MessageState = tech.skot.core.components.SKLoader
