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

            override fun text() = body
        }
    }

    /** Shows [message] over the view, as [SKComponentView.displayMessage] draws it. */
    fun display(message: Message) {}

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

    /** Takes this component's view away, under each name that its callers give it. */
    fun dispose() {}
    fun onRemove() {}
    fun release() {}
    fun unbind() {}
    fun clear() {}
    fun releaseViews() {}
}

/** What a screen's model asks of its view. */
interface SKScreenVC : SKComponentVC

/** Told when a screen comes to the front and when it leaves it. */
interface SKVisiblityListener {
    fun onResume()
    fun onPause()
}

/** The model of a component: holds its view contract and its work, released with it. */
abstract class SKComponent<out V : SKComponentVC> : CoroutineScope {
    /** The view contract; a model gives it here or under one of its callers' other names below. */
    @Suppress("UNCHECKED_CAST")
    open val view: V
        get() = (givenView ?: (g() ?: viewProxy() ?: itemDelegate() ?: createDelegate() ?: view()
            ?: throw IllegalStateException("${javaClass.name} gives no view")).also { givenView = it }) as V
    private var givenView: SKComponentVC? = null

    open fun g(): SKComponentVC? = null
    open fun viewProxy(): SKComponentVC? = null
    open fun itemDelegate(): SKComponentVC? = null
    open fun createDelegate(): SKComponentVC? = null
    open fun view(): SKComponentVC? = null

    private val job = SupervisorJob()
    override val coroutineContext = job + Dispatchers.Main.immediate

    private val unobserve = mutableListOf<() -> Unit>()

    /** Follows [data] while this component lives. */
    fun <D> observe(data: SKLiveData<D>, onChange: (D) -> Unit) {
        data.observeForever(onChange)
        unobserve.add { data.removeObserver(onChange) }
    }

    /** Follows [flow]'s values while this component lives. */
    fun <D> observe(flow: kotlinx.coroutines.flow.Flow<D>, onChange: (D) -> Unit) = launch { flow.collect { onChange(it) } }

    /** [observe] in the compiled form its callers write, with two options that this stand-in doesn't need. */
    fun <D> observe(data: SKLiveData<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) = observe(data, onChange)

    fun <D> observe(flow: kotlinx.coroutines.flow.Flow<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) = observe(flow, onChange)

    /** Runs [block] in this component; a failure goes to [onTaskError] with [errorMessage]. */
    fun launchTask(errorMessage: String? = null, block: suspend CoroutineScope.() -> Unit) = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onTaskError(this@SKComponent, e, errorMessage)
        }
    }

    /** Runs [block] in this component (callers call it without importing the coroutines' own). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(coroutineContext).launch(block = block)

    /** Runs [block] in this component, under its callers' other names. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit) = launch(block = block)

    /** Runs [block] in this component, dropping its failure. */
    fun launchSilently(block: suspend CoroutineScope.() -> Unit) = launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    companion object {
        /** What the app does with a task's failure. */
        var onTaskError: (SKComponent<*>, Exception, String?) -> Unit = { _, e, _ -> throw e }

        /** [launch] in [component], as its callers write it. */
        fun launch(component: SKComponent<*>, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)
        fun launchSuspend(component: SKComponent<*>, block: suspend CoroutineScope.() -> Unit) = component.launch(block = block)
    }

    /** Takes this component away, under each name that its callers give it: each hands on to the next, then [release]. */
    open fun dispose() = onRemove()
    open fun onRemove() = onDestroy()
    open fun onDestroy() = disposeAll()
    open fun disposeAll() = cancelAll()
    open fun cancelAll() = stop()
    open fun stop() = onDispose()
    open fun onDispose() = onClear()
    open fun onClear() = disposeComponents()
    open fun disposeComponents() = release()

    /** Stops the work and the observations of this component. */
    open fun release() {
        unobserve.forEach { it() }
        unobserve.clear()
        job.cancel()
        (view as? SKComponentViewProxy<*>)?.release()
    }
}

/** The model of a screen, shown by the root stack or a stack. */
abstract class SKScreen<out V : SKScreenVC> : SKComponent<V>(), SKVisiblityListener {
    /** The stack that shows this screen. */
    var parent: SKStack? = null

    override fun onResume() {}
    override fun onPause() {}

    /** The component this screen shows, where it has one. */
    open fun getItem(): SKComponent<*>? = null

    /** Called when this screen's tab is tapped again while it shows. */
    open fun onReselect() {}

    /** Shows [screen] above this one, in this screen's stack. */
    fun push(screen: SKScreen<*>) {
        (parent ?: SKRootStack).push(screen)
    }

    /** [push] under its callers' other name. */
    fun navigate(screen: SKScreen<*>) = push(screen)

    /** Takes this screen off its stack. */
    fun dismiss() {
        parent?.remove(this)
    }

    /** [dismiss] of [screen], under the names that its callers give it. */
    companion object {
        fun dismiss(screen: SKScreen<*>) = screen.dismiss()
        fun close(screen: SKScreen<*>) = screen.dismiss()
        fun goBack(screen: SKScreen<*>) = screen.dismiss()
    }
}
