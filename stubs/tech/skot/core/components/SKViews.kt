// Stand-in for the tech.skot MVVM framework (not served by any registry): the view side of
// components and screens, written from their callers.
package tech.skot.core.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import tech.skot.core.view.Color
import tech.skot.view.live.SKLiveData
import tech.skot.view.live.SKMessage

/** Builds the view of a component from its layout, and passes the model's orders to it. */
abstract class SKComponentViewProxy<out B : Any> : SKComponentVC {
    open val layoutId: Int? get() = layoutRes

    /** [layoutId] under its callers' other names. */
    open val layoutRes: Int? get() = layoutId()

    open fun layoutId(): Int? = null

    /** The view built last, while it is shown. */
    var shownView: SKComponentView<*>? = null

    /**
     * The binding of [view]. A proxy overrides this or one of its callers' other names for it
     * ([bindingOf], [createBinding], [viewFromView]); each name's default hands on to the next.
     */
    open fun bindView(view: View): B = bindingOf(view)

    open fun bindingOf(view: View): B = createBinding(view)

    open fun createBinding(view: View): B = viewFromView(view)

    open fun viewFromView(view: View): B =
        throw IllegalStateException("${javaClass.name} binds no layout")

    /** Inflates the layout, not attached (also named [inflateWithoutParent], [inflateBinding], [createBinding]). */
    open fun inflate(inflater: LayoutInflater): B = inflateWithoutParent(inflater)

    open fun inflateWithoutParent(inflater: LayoutInflater): B = inflateBinding(inflater)

    open fun inflateBinding(inflater: LayoutInflater): B = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): B =
        bindView(inflater.inflate(layoutId!!, null, false))

    /** Inflates the layout into [parent] (also named [inflateInto], [inflateBinding], [createView], [createBinding]). */
    open fun inflateView(inflater: LayoutInflater, parent: ViewGroup): B = inflateInto(inflater, parent)

    open fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): B = inflateBinding(inflater, parent)

    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): B = createBinding(inflater, parent)

    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B = createView(inflater, parent)

    open fun createView(inflater: LayoutInflater, parent: ViewGroup): B = inflateInParent(inflater, parent)

    open fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): B =
        bindView(inflater.inflate(layoutId!!, parent, false).also { parent.addView(it) })

    /**
     * Builds the view on [binding]. A proxy overrides this or one of its callers' other names for it
     * ([bind], [fillView], [createViewHolder], [bindHolder], [createComponent], [createViewBinder],
     * [bindScreen], [buildScreen], [createView], [createPresenter]); each name's default hands on to the next.
     */
    open fun createHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<B> =
        bind(activity, fragment, binding)

    open fun bind(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<B> =
        fillView(activity, fragment, binding)

    @Suppress("UNCHECKED_CAST")
    open fun fillView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<B> =
        createViewHolder(activity, fragment, binding) as SKComponentView<B>

    open fun createViewHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindHolder(activity, fragment, binding)

    open fun bindHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createComponent(activity, fragment, binding)

    open fun createComponent(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createViewBinder(activity, fragment, binding)

    open fun createViewBinder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindScreen(activity, fragment, binding)

    open fun bindScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        buildScreen(activity, fragment, binding)

    open fun buildScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createView(activity, fragment, binding)

    open fun createView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createPresenter(activity, fragment, binding)

    open fun createPresenter(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        createHolder(activity, fragment, binding!!)

    /** Builds the view on [binding] and keeps it as the shown one. */
    fun bindTo(activity: SKActivity, fragment: Fragment?, binding: Any): SKComponentView<B> {
        @Suppress("UNCHECKED_CAST")
        return createHolder(activity, fragment, binding as B).also { shownView = it }
    }

    fun attach(activity: SKActivity, fragment: Fragment?, binding: Any) = bindTo(activity, fragment, binding)

    fun createBinder(activity: SKActivity, fragment: Fragment?, binding: Any) = bindTo(activity, fragment, binding)

    /** Keeps what the view shows before it goes; nothing by default. */
    open fun saveState() {}

    /** Called when the shown view is destroyed. */
    open fun onDestroy() {}

    /** Called when the model of this view is taken away: [dispose], as its callers also name it, runs [onRemove], then [release]. */
    open fun dispose() = onRemove()

    open fun onRemove() = release()

    open fun release() = releaseViews()

    /** [release] under its callers' other name. */
    open fun releaseViews() {}

    override fun display(message: SKComponentVC.Message) {
        shownView?.let { SKComponentView.displayMessage(it, message) }
    }
}

/** The view proxy of a screen: also knows which activity shows it, and who hears of its visibility. */
abstract class SKScreenViewProxy<out B : Any> : SKComponentViewProxy<B>(), SKScreenVC {
    abstract val visibilityListener: SKVisiblityListener
    open val activityClass: Class<out SKActivity>? = null

    /** Finds this proxy again from a fragment's arguments. */
    val viewKey: Long = nextKey++.also { screens[it] = this }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKScreenView<B> =
        bind(activity, fragment, binding) as SKScreenView<B>

    override fun onDestroy() {}

    companion object {
        private var nextKey = 1L
        val screens = mutableMapOf<Long, SKScreenViewProxy<*>>()
    }
}

/** The built view of a component, on its binding. */
open class SKComponentView<out B : Any>(
    open val proxy: SKComponentViewProxy<*>,
    val activity: SKActivity,
    val fragment: Fragment?,
    val binding: B,
) {
    val context: Context get() = activity
    val view: View get() = rootOf(binding)
    val fragmentView: View get() = fragment?.view ?: activity.window.decorView
    val fragmentManager: FragmentManager get() = fragment?.childFragmentManager ?: activity.supportFragmentManager
    val lifecycleOwner: LifecycleOwner get() = fragment?.viewLifecycleOwner ?: activity

    /** The views of the components shown inside this one. */
    val binders = mutableListOf<SKComponentView<*>>()

    /** [binders] under its callers' other names. */
    val subViews get() = binders
    val childViews get() = binders
    val children get() = binders
    val viewBinders get() = binders
    val viewBindings get() = binders

    fun subViews() = binders
    fun childViews() = binders

    /** Colours [textView]'s text with [color]. */
    fun setTextColor(textView: TextView, color: Color) = textView.setTextColor(color.toColor(context))

    /** Follows [data] while this view lives. */
    fun <D> observe(data: SKLiveData<D>, onChange: (D) -> Unit) = data.observe(lifecycleOwner, onChange)

    fun <D> observe(messages: SKMessage<D>, onChange: (D) -> Unit) = messages.observe(lifecycleOwner, onChange)

    companion object {
        /** How messages are shown; the app sets its own at start. */
        var displayMessage: SKComponentView<Any>.(SKComponentVC.Message) -> Unit = {}

        fun rootOf(binding: Any): View = when (binding) {
            is ViewBinding -> binding.root
            is View -> binding
            else -> throw IllegalArgumentException("no view in $binding")
        }
    }
}

/** The built view of a screen. */
open class SKScreenView<out B : Any>(
    proxy: SKScreenViewProxy<*>,
    activity: SKActivity,
    fragment: Fragment?,
    binding: B,
) : SKComponentView<B>(proxy, activity, fragment, binding) {
    open val presenter: SKScreenViewProxy<*> get() = proxy as SKScreenViewProxy<*>
}
