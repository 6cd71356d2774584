// The framework's classes under the short compiled names that this package's callers give them: a
// screen's view proxy and its view with their compiled step names, each handing on to the framework's
// own step, and the screen stacks' calls.
@file:Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_OVERLOADS", "UNCHECKED_CAST")

package cs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import tech.skot.view.live.SKLiveData
import tech.skot.view.live.SKMessage

typealias c_2 = SKActivity
typealias q1_2 = SKVisiblityListener
typealias q0_2 = tech.skot.core.components.SKLoaderVC
typealias i0_2 = tech.skot.core.components.SKListVC
typealias t_2<B> = SKComponentView<B>
typealias ContentFactory = SKComponentVC

/**
 * A screen's view proxy with the compiled names of its steps: [x5] the layout, [D5] the activity,
 * [E5] the visibility listener, [F5] / [y5] inflating, [w5] the binding of a view, [C5] / [u5] the view.
 */
abstract class k1_2<B : Any> : SKScreenViewProxy<B>() {
    open fun x5(): Int? = null
    override val layoutResID: Int? get() = x5()

    open fun D5(): Class<out SKActivity>? = null
    override fun getViewClass(): Class<out SKActivity>? = D5()

    open fun E5(): SKVisiblityListener? = null
    override fun listener(): SKVisiblityListener? = E5()

    open fun F5(inflater: LayoutInflater): Any = super.createEmptyBinding(inflater)
    override fun createEmptyBinding(inflater: LayoutInflater): B = F5(inflater) as B

    @JvmName("y5Main")
    open fun y5(inflater: LayoutInflater, parent: ViewGroup): Any = y5(inflater, parent as ViewGroup?)
    @JvmName("y5OrDetached")
    open fun y5(inflater: LayoutInflater, parent: ViewGroup?): Any =
        if (parent == null) F5(inflater) else super.inflateIntoParent(inflater, parent)
    override fun inflateIntoParent(inflater: LayoutInflater, parent: ViewGroup?): B =
        (if (parent == null) F5(inflater) else y5(inflater, parent)) as B

    open fun w5(view: View): Any = super.wrapView(view)
    override fun wrapView(view: View): B = w5(view) as B

    open fun C5(activity: SKActivity, fragment: Fragment?, binding: B): SKComponentView<*> =
        super.createHolder(activity, fragment, binding)
    @JvmName("createHolderMain")
    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        C5(activity, fragment, binding)

    open fun u5(activity: SKActivity, fragment: Fragment?, binding: Any): SKComponentView<*> =
        C5(activity, fragment, binding as B)
    @JvmName("u5Binding")
    open fun u5(activity: SKActivity, fragment: Fragment?, binding: B): SKComponentView<*> =
        C5(activity, fragment, binding)

    /** What the back key does while this screen shows. */
    fun Z(action: () -> Unit) = setOnBack(action)
}

/** A screen's view with the compiled names of its proxy [w], its [d] context and its observers [o] / [p]. */
open class j1_2<B : Any>(proxy: SKComponentVC, activity: SKActivity, fragment: Fragment?, binding: B) :
    SKScreenView<B>(proxy, activity, fragment, binding) {
    open fun w(): k1_2<*>? = proxy as? k1_2<*>
    override fun screenProxy(): SKComponentVC? = w()

    /** Whether the view animates its changes; nothing by default. */
    open fun u(): Boolean? = null

    val d: Context get() = context

    fun <D> o(data: SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
    fun <D> p(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
}

/** A screen's model; [x] takes a screen away. */
abstract class h1_2<out V : SKScreenVC> : SKScreen<V>() {
    companion object {
        fun x(screen: components.NavigationHelper) = screen.dismiss()
    }
}

/** The app's root stack; [x] shows a screen on it. */
object f1_2 {
    fun x(screen: components.NavigationHelper) = SKRootStack.push(screen)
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
