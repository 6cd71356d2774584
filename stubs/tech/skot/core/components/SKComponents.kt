// Stand-in for the tech.skot MVVM framework (not served by any registry): the models of components
// and screens and the contracts between them and their views, written from their callers.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package tech.skot.core.components

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import tech.skot.view.live.SKLiveData

/** What a component's model asks of its view. */
interface SKComponentVC {
    sealed class Message {
        abstract fun text(): String

        class Text(val content: String) : Message() {
            override fun text() = content
        }

        class Error(val content: String) : Message() {
            override fun text() = content
        }

        class ActionMessage(
            val title: String? = null,
            val body: String,
            val cancelable: Boolean = true,
            val positiveAction: Action,
            val negativeAction: Action? = null,
        ) : Message() {
            class Action(val label: String, val onClick: (() -> Unit)? = null)

            /** A [message] with one alert button, as its callers build it. */
            constructor(message: String, action: tech.skot.core.components.presented.SKAlert.Button) :
                this(body = message, positiveAction = Action(action.label, action.action))

            override fun text() = body
        }
    }

    /** Shows [message] over the view, as [SKComponentView.displayMessage] draws it. */
    fun display(message: Message) {}

    /** [display] under its callers' other names. */
    fun post(message: Message) = display(message)
    fun showError(message: String) = display(Message.Error(message))
    fun showMessage(message: Message) = display(message)

    /**
     * Builds this component's view on [binding], under each name that its callers give it; a contract
     * is its view proxy at run time. (Their own JVM names keep them apart from the proxy's steps.)
     */
    @JvmName("vcBindTo")
    fun bindTo(activity: SKActivity, fragment: Fragment?, binding: Any?): SKComponentView<*> =
        (this as SKComponentViewProxy<*>).buildView(activity, fragment, binding!!)
    @JvmName("vcCreateBinder")
    fun createBinder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcAttach")
    fun attach(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcBind")
    fun bind(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcBindToView")
    fun bindToView(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcCreateViewBinder")
    fun createViewBinder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    fun t5(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcCreateChildHolder")
    fun createChildHolder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcBindView")
    fun bindView(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcBindComponent")
    fun bindComponent(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)

    /** Takes this component's view away, under each name that its callers give it. */
    fun A5() {}
    fun dispose() {}
    fun onRemove() {}
    fun release() {}
    fun unbind() {}
    fun clear() {}
    fun releaseViews() {}
    fun clearViews() {}
    fun clearReferences() {}
    fun detach() {}
    fun onDestroyView() {}
    fun onDestroy() {}
    fun clearListeners() {}

    /** Told when the view is shown, where a view wants it; nothing by default. */
    fun onAppear() {}

    /** Starts the view's parts, where a view has some to start; nothing by default. */
    fun start() {}

    /** Keeps or resets what the view shows, under the names the search screens give these steps; nothing by default. */
    fun clearSearch() {}
    fun clearError() {}
    fun remember() {}
    fun sendInitialValue() {}

    /** Told when the view comes to the front and when it leaves it; nothing by default. */
    fun onResume() {}
    fun onPause() {}

    /** [bindTo] under its callers' other names. */
    @JvmName("vcBindHolder")
    fun bindHolder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcToBinder")
    fun toBinder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcCreate")
    fun create(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
    @JvmName("vcAttachHolder")
    fun attachHolder(activity: SKActivity, fragment: Fragment?, binding: Any?) = bindTo(activity, fragment, binding)
}

/** What a screen's model asks of its view. */
interface SKScreenVC : SKComponentVC {
    /** Asks the user for [permissions] from the screen's activity, then tells [onResult] the ones granted (none while the screen isn't shown). */
    fun requestPermissions(permissions: List<tech.skot.core.SKPermission>, onResult: (List<tech.skot.core.SKPermission>) -> Unit) {
        val activity = (this as? SKComponentViewProxy<*>)?.shownView?.activity
        if (activity == null) onResult(emptyList()) else activity.requestPermissions(permissions, onResult)
    }

    /** Hides the soft keyboard of the screen's shown view. */
    fun hideKeyboard() {
        val view = (this as? SKComponentViewProxy<*>)?.shownView?.view ?: return
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** Told when a screen comes to the front and when it leaves it. */
interface SKVisiblityListener {
    fun onResume()
    fun onPause()
}

/**
 * The model of a component, with the view contract it gives as [V]. Its work and its release stand in
 * [components.BaseItem], the class that the app's Java files extend under that name.
 */
abstract class SKComponent<out V : SKComponentVC> : app.screens.BaseItem() {
    @Suppress("UNCHECKED_CAST")
    override val view: V
        get() = super.view as V

    /** [view] under its callers' other name. */
    val spec: V get() = view

    companion object {
        /** What the app does with a task's failure, whichever component's task it was. */
        var onTaskError: (components.BaseItem, Exception, String?) -> Unit = { _, e, _ -> throw e }

        /** [launch] in [component], as its callers write it. */
        fun launch(component: components.BaseItem, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)
        fun launchSuspend(component: components.BaseItem, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)
    }
}

/** The model of a screen with the view contract [V]; its part in the stacks stands in [components.NavigationHelper]. */
abstract class SKScreen<out V : SKScreenVC> : app.screens.NavigationHelper() {
    @Suppress("UNCHECKED_CAST")
    override val view: V
        get() = super.view as V

    /** The screen's loader and its main component under their compiled names, where a screen has them. */
    open fun e(): SKLoader? = stateComponent()
    open fun stateComponent(): SKLoader? = null
    open fun O(): components.BaseItem? = null

    /** [dismiss] of [screen], under the names that its callers give it. */
    companion object {
        fun dismiss(screen: components.NavigationHelper) = screen.dismiss()
        fun close(screen: components.NavigationHelper) = screen.dismiss()
        fun goBack(screen: components.NavigationHelper) = screen.dismiss()
        fun x(screen: components.NavigationHelper) = screen.dismiss()
        fun navigateBack(screen: components.NavigationHelper) = screen.dismiss()
    }
}
