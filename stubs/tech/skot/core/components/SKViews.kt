// Stand-in for the tech.skot MVVM framework (not served by any registry): the view side of
// components and screens, written from their callers.
//
// The callers override each step of building a view under many names, as a property in some files
// and as its getter function in others (`layoutId` / `getLayoutId()`), with a non-null or nullable
// fragment or binding. Each name is declared once here, and each default hands on to the next name,
// so that whichever name a proxy overrides is the one that runs. A property and its getter function
// stand side by side under their own JVM names, and so do a member's non-null and nullable forms.
@file:Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_OVERLOADS", "UNCHECKED_CAST", "USELESS_CAST")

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
    /** The layout, under each name its callers give it. */
    open val layoutId: Int? @JvmName("skLayoutId") get() = getLayoutId()
    @JvmName("skGetLayoutId")
    open fun getLayoutId(): Int? = layoutId()
    open fun layoutId(): Int? = layoutRes
    open val layoutRes: Int? @JvmName("skLayoutRes") get() = getLayoutRes()
    @JvmName("skGetLayoutRes")
    open fun getLayoutRes(): Int? = layoutRes()
    open fun layoutRes(): Int? = layoutResId
    open val layoutResId: Int? @JvmName("skLayoutResId") get() = getLayoutResId()
    @JvmName("skGetLayoutResId")
    open fun getLayoutResId(): Int? = layoutResId()
    open fun layoutResId(): Int? = layoutResID
    open val layoutResID: Int? get() = x5()
    open fun x5(): Int? = null

    /** The activity that shows this screen, under each name its callers give it. */
    open val activityClass: Class<out SKActivity>? @JvmName("skActivityClass") get() = getActivityClass()
    @JvmName("skGetActivityClass")
    open fun getActivityClass(): Class<out SKActivity>? = activityClass()
    open fun activityClass(): Class<out SKActivity>? = getViewClass()
    open fun getViewClass(): Class<out SKActivity>? = D5()
    open fun D5(): Class<out SKActivity>? = SKSettings.activityClass

    /** Who hears that this screen comes to the front or leaves it, under each name its callers give it. */
    open val visibilityListener: SKVisiblityListener? @JvmName("skVisibilityListener") get() = getVisibilityListener()
    @JvmName("skGetVisibilityListener")
    open fun getVisibilityListener(): SKVisiblityListener? = visibilityListener()
    open fun visibilityListener(): SKVisiblityListener? = visibilityCallback()
    open fun visibilityCallback(): SKVisiblityListener? = getVisibility()
    open fun getVisibility(): SKVisiblityListener? = listener()
    open fun listener(): SKVisiblityListener? = visibilityListenerProxy
    open val visibilityListenerProxy: SKVisiblityListener? get() = visibilityListenerProperty
    open val visibilityListenerProperty: SKVisiblityListener? get() = E5()
    open fun E5(): SKVisiblityListener? = null

    /** The view built last, while it is shown. */
    var shownView: SKComponentView<*>? = null

    /** Finds this proxy again from a fragment's arguments. */
    val viewKey: Long = nextKey++.also { screens[it] = this }

    /** The binding of a view of the layout; the view itself unless a proxy binds it. */
    open fun bindView(view: View): B = bindingOf(view)
    open fun bindingOf(view: View): B = bindingFromView(view)
    open fun bindingFromView(view: View): B = createBinding(view)
    @JvmName("createBindingMain")
    open fun createBinding(view: View): B = createBindingFromView(view)
    open fun createBindingFromView(view: View): B = bind(view)
    open fun bind(view: View): B = bindBinding(view)
    open fun bindBinding(view: View): B = createItemBinding(view)
    open fun createItemBinding(view: View): B = bindingFrom(view)
    open fun bindingFrom(view: View): B = bindViewHolder(view)
    open fun bindViewHolder(view: View): B = viewFromView(view)
    open fun viewFromView(view: View): B = createViewBinding(view)
    open fun createViewBinding(view: View): B = getBinding(view)
    open fun getBinding(view: View): B = holderFromView(view)
    open fun holderFromView(view: View): B = toBinding(view)
    open fun toBinding(view: View): B = viewBinding(view)
    open fun viewBinding(view: View): B = wrap(view) ?: view as B
    open fun wrap(view: View): B? = wrapBinding(view)
    open fun wrapBinding(view: View): B = wrapView(view)
    open fun wrapView(view: View): B = findBinding(view)
    open fun findBinding(view: View): B = w5(view) as B
    open fun w5(view: View): Any = view
    @JvmName("createBindingOrNull")
    open fun createBinding(view: View?): B? = view?.let { createBinding(it) }
    open fun createViewHolder(view: View?): B? = view?.let { bindView(it) }

    /** Inflates the layout, not attached. */
    open fun inflate(inflater: LayoutInflater): B = createBinding(inflater)
    open fun createBinding(inflater: LayoutInflater): B = inflateBinding(inflater)
    open fun inflateBinding(inflater: LayoutInflater): B = inflateWithoutParent(inflater)
    open fun inflateWithoutParent(inflater: LayoutInflater): B = inflateDetached(inflater)
    open fun inflateDetached(inflater: LayoutInflater): B = inflateEmpty(inflater)
    open fun inflateEmpty(inflater: LayoutInflater): B = inflateForDialog(inflater)
    open fun inflateForDialog(inflater: LayoutInflater): B = inflateScreen(inflater)
    open fun inflateScreen(inflater: LayoutInflater): B = inflateStandalone(inflater)
    open fun inflateStandalone(inflater: LayoutInflater): B = inflateView(inflater)
    open fun inflateView(inflater: LayoutInflater): B = inflateViewBinding(inflater)
    open fun inflateViewBinding(inflater: LayoutInflater): B = createEmptyBinding(inflater)
    open fun createEmptyBinding(inflater: LayoutInflater): B = F5(inflater) as B
    open fun F5(inflater: LayoutInflater): Any = bindView(inflater.inflate(layoutId!!, null, false))

    /** Inflates the layout into [parent]; a null parent inflates it detached. */
    @JvmName("inflateViewMain")
    open fun inflateView(inflater: LayoutInflater, parent: ViewGroup): B = inflateView(inflater, parent as ViewGroup?)
    @JvmName("inflateViewOrDetached")
    open fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflate(inflater, parent)
    @JvmName("inflateMain")
    open fun inflate(inflater: LayoutInflater, parent: ViewGroup): B = inflate(inflater, parent as ViewGroup?)
    @JvmName("inflateOrDetached")
    open fun inflate(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateInParent(inflater, parent)
    @JvmName("inflateInParentMain")
    open fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup): B = inflateInParent(inflater, parent as ViewGroup?)
    @JvmName("inflateInParentOrDetached")
    open fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateInto(inflater, parent)
    @JvmName("inflateIntoMain")
    open fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): B = inflateInto(inflater, parent as ViewGroup?)
    @JvmName("inflateIntoOrDetached")
    open fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateBinding(inflater, parent)
    @JvmName("inflateBindingMain")
    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): B = inflateBinding(inflater, parent as ViewGroup?)
    @JvmName("inflateBindingOrDetached")
    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else createBinding(inflater, parent)
    @JvmName("createBindingMain")
    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B = createBinding(inflater, parent as ViewGroup?)
    @JvmName("createBindingOrDetached")
    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else createView(inflater, parent)
    @JvmName("createViewMain")
    open fun createView(inflater: LayoutInflater, parent: ViewGroup): B = createView(inflater, parent as ViewGroup?)!!
    @JvmName("createViewOrDetached")
    open fun createView(inflater: LayoutInflater, parent: ViewGroup?): B? =
        if (parent == null) inflate(inflater) else inflateWithParent(inflater, parent)
    @JvmName("inflateWithParentMain")
    open fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup): B = inflateWithParent(inflater, parent as ViewGroup?)
    @JvmName("inflateWithParentOrDetached")
    open fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateAndAdd(inflater, parent)
    open fun inflateAndAdd(inflater: LayoutInflater, parent: ViewGroup): B = inflateAttached(inflater, parent)
    open fun inflateAttached(inflater: LayoutInflater, parent: ViewGroup): B = inflateBindingWithAttach(inflater, parent)
    open fun inflateBindingWithAttach(inflater: LayoutInflater, parent: ViewGroup): B = inflateItem(inflater, parent)
    open fun inflateItem(inflater: LayoutInflater, parent: ViewGroup): B = createAttachedBinding(inflater, parent as ViewGroup?)
    open fun createAttachedBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateIntoParent(inflater, parent as ViewGroup?)
    open fun inflateIntoParent(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else inflateBindingInto(inflater, parent)
    open fun inflateBindingInto(inflater: LayoutInflater, parent: ViewGroup?): B =
        if (parent == null) inflate(inflater) else y5(inflater, parent) as B
    @JvmName("y5OrDetached")
    open fun y5(inflater: LayoutInflater, parent: ViewGroup?): Any = if (parent == null) inflate(inflater) else y5(inflater, parent)
    open fun y5(inflater: LayoutInflater, parent: ViewGroup): Any =
        bindView(inflater.inflate(layoutId!!, parent, false).also { parent.addView(it) })

    /** Builds the view on [binding]: whichever of these names a proxy overrides runs. */
    @JvmName("createHolderMain")
    open fun createHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("createHolder", binding, { createHolder(activity, fragment, it) }) { if (fragment != null) createHolder(activity, fragment, binding) else createHolder(activity, fragment, binding as B?) }
    @JvmName("createHolderOfViewBinding")
    open fun createHolder(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        createHolder(activity, fragment, binding as B)
    @JvmName("createHolderInFragment")
    open fun createHolder(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createHolder(activity, fragment as Fragment?, binding as B?)
    @JvmName("createHolderOrNull")
    open fun createHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        bind(activity, fragment as Fragment?, binding as B)
    @JvmName("bindMain")
    open fun bind(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) bind(activity, fragment, binding) else bind(activity, fragment, binding as Any?)
    @JvmName("bindInFragment")
    open fun bind(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        bind(activity, fragment as Fragment?, binding as Any?)
    @JvmName("bindOfContract")
    override fun bind(activity: SKActivity, fragment: Fragment?, binding: Any?): SKComponentView<*> =
        if (building) fillView(activity, fragment as Fragment?, binding as B) else buildView(activity, fragment, binding!!)
    open fun fillView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createViewHolder(activity, fragment as Fragment?, binding as B)
    @JvmName("createViewHolderMain")
    open fun createViewHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) createViewHolder(activity, fragment, binding) else createViewHolder(activity, fragment, binding as B?)
    @JvmName("createViewHolderInFragment")
    open fun createViewHolder(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createViewHolder(activity, fragment as Fragment?, binding as B?)
    @JvmName("createViewHolderOrNull")
    open fun createViewHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        bindHolder(activity, fragment as Fragment?, binding as B)
    open fun bindHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createComponent(activity, fragment as Fragment?, binding as B)
    open fun createComponent(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("createComponent", binding, { createComponent(activity, fragment, it) }) { createViewBinder(activity, fragment as Fragment?, binding as B) }
    @JvmName("createComponentOfViewBinding")
    open fun createComponent(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        createComponent(activity, fragment, binding as B)
    @JvmName("createViewBinderMain")
    open fun createViewBinder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) createViewBinder(activity, fragment, binding) else createViewBinder(activity, fragment, binding as Any?)
    @JvmName("createViewBinderInFragment")
    open fun createViewBinder(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createViewBinder(activity, fragment as Fragment?, binding as Any?)
    @JvmName("createViewBinderOfContract")
    override fun createViewBinder(activity: SKActivity, fragment: Fragment?, binding: Any?): SKComponentView<*> =
        if (building) bindScreen(activity, fragment as Fragment?, binding as B) else buildView(activity, fragment, binding!!)
    @JvmName("bindScreenMain")
    open fun bindScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("bindScreen", binding, { bindScreen(activity, fragment, it) }) { if (fragment != null) bindScreen(activity, fragment, binding) else buildScreen(activity, fragment as Fragment?, binding as B) }
    @JvmName("bindScreenOfViewBinding")
    open fun bindScreen(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        bindScreen(activity, fragment, binding as B)
    @JvmName("bindScreenInFragment")
    open fun bindScreen(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        buildScreen(activity, fragment as Fragment?, binding as B)
    open fun buildScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("buildScreen", binding, { buildScreen(activity, fragment, it) }) { createView(activity, fragment as Fragment?, binding as B) }
    @JvmName("buildScreenOfViewBinding")
    open fun buildScreen(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        buildScreen(activity, fragment, binding as B)
    open fun createView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("createView", binding, { createView(activity, fragment, it) }) { createPresenter(activity, fragment as Fragment?, binding as B) }
    @JvmName("createViewOfViewBinding")
    open fun createView(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        createView(activity, fragment, binding as B)
    @JvmName("createPresenterMain")
    open fun createPresenter(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createPresenter(activity, fragment, binding as B?)
    @JvmName("createPresenterOrNull")
    open fun createPresenter(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        attach(activity, fragment as Fragment?, binding as B)
    open fun attach(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindTo(activity, fragment as Fragment?, binding as B)
    open fun bindTo(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("bindTo", binding, { bindTo(activity, fragment, it) }) { createBinder(activity, fragment as Fragment?, binding as B) }
    @JvmName("bindToOfViewBinding")
    open fun bindTo(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        bindTo(activity, fragment, binding as B)
    @JvmName("createBinderMain")
    open fun createBinder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) createBinder(activity, fragment, binding) else createBinder(activity, fragment, binding as Any?)
    @JvmName("createBinderInFragment")
    open fun createBinder(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createBinder(activity, fragment as Fragment?, binding as Any?)
    @JvmName("createBinderOfContract")
    override fun createBinder(activity: SKActivity, fragment: Fragment?, binding: Any?): SKComponentView<*> =
        if (building) bindBinding(activity, fragment, binding!!) else buildView(activity, fragment, binding!!)
    open fun bindBinding(activity: SKActivity, fragment: Fragment?, view: Any): SKComponentView<*> =
        bindComponents(activity, fragment as Fragment?, view as B)
    open fun bindComponents(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindContent(activity, fragment as Fragment?, binding as B)
    open fun bindContent(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindCoupon(activity, fragment as Fragment?, binding as B)
    open fun bindCoupon(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindItem(activity, fragment as Fragment?, binding as B)
    open fun bindItem(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        invoke(activity, fragment as Fragment?, binding as B)
    open operator fun invoke(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindPopin(activity, fragment as Fragment?, binding as B)
    open fun bindPopin(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindPresenter(activity, fragment as Fragment?, binding as B)
    @JvmName("bindPresenterMain")
    open fun bindPresenter(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("bindPresenter", binding, { bindPresenter(activity, fragment, it) }) { bindPresenter(activity, fragment, binding as B?) }
    @JvmName("bindPresenterOfViewBinding")
    open fun bindPresenter(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        bindPresenter(activity, fragment, binding as B)
    @JvmName("bindPresenterOrNull")
    open fun bindPresenter(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        bindToView(activity, fragment as Fragment?, binding as B)
    open fun bindToView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindVC(activity, fragment as Fragment?, binding as B)
    open fun bindVC(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindView(activity, fragment as Fragment?, binding as B)
    open fun bindView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (building || (binding !is ViewBinding && binding !is Unit)) bindViewHolder(activity, fragment as Fragment?, binding as B) else buildView(activity, fragment, binding)
    @JvmName("bindViewHolderMain")
    open fun bindViewHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        bindViewHolder(activity, fragment, binding as B?)
    @JvmName("bindViewHolderOrNull")
    open fun bindViewHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B?): SKComponentView<*> =
        bindViews(activity, fragment as Fragment?, binding as B)
    @JvmName("bindViewsMain")
    open fun bindViews(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) bindViews(activity, fragment, binding) else buildFieldStates(activity, fragment as Fragment?, binding as B)
    @JvmName("bindViewsInFragment")
    open fun bindViews(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        buildFieldStates(activity, fragment as Fragment?, binding as B)
    open fun buildFieldStates(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        buildHolder(activity, fragment as Fragment?, binding as B)
    open fun buildHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        buildViewBindings(activity, fragment as Fragment?, binding as B)
    open fun buildViewBindings(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createBoundScreen(activity, fragment as Fragment?, binding as B)
    open fun createBoundScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createComponentHolder(activity, fragment as Fragment?, binding as B)
    open fun createComponentHolder(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createComponentView(activity, fragment as Fragment?, binding as B)
    open fun createComponentView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createController(activity, fragment as Fragment?, binding as B)
    open fun createController(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createDelegate(activity, fragment as Fragment?, binding as B)
    open fun createDelegate(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createPopin(activity, fragment as Fragment?, binding as B)
    open fun createPopin(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createItem(activity, fragment as Fragment?, binding as B)
    open fun createItem(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createPresenterFromBinding(activity, fragment as Fragment?, binding as B)
    @JvmName("createPresenterFromBindingMain")
    open fun createPresenterFromBinding(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) createPresenterFromBinding(activity, fragment, binding) else createRow(activity, fragment as Fragment?, binding as B)
    @JvmName("createPresenterFromBindingInFragment")
    open fun createPresenterFromBinding(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createRow(activity, fragment as Fragment?, binding as B)
    open fun createRow(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createScreen(activity, fragment as Fragment?, binding as B)
    open fun createScreen(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("createScreen", binding, { createScreen(activity, fragment, it) }) { createScreenView(activity, fragment as Fragment?, binding as B) }
    @JvmName("createScreenOfViewBinding")
    open fun createScreen(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        createScreen(activity, fragment, binding as B)
    @JvmName("createScreenViewMain")
    open fun createScreenView(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        if (fragment != null) createScreenView(activity, fragment, binding) else createTabs(activity, fragment as Fragment?, binding as B)
    @JvmName("createScreenViewInFragment")
    open fun createScreenView(activity: SKActivity, fragment: Fragment, binding: @UnsafeVariance B): SKComponentView<*> =
        createTabs(activity, fragment as Fragment?, binding as B)
    open fun createTabs(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("createTabs", binding, { createTabs(activity, fragment, it) }) { createViewController(activity, fragment as Fragment?, binding as B) }
    @JvmName("createTabsOfViewBinding")
    open fun createTabs(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        createTabs(activity, fragment, binding as B)
    open fun createViewController(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        createViewImpl(activity, fragment as Fragment?, binding as B)
    open fun createViewImpl(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        setupPlayer(activity, fragment as Fragment?, binding as B)
    open fun setupPlayer(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("setupPlayer", binding, { setupPlayer(activity, fragment, it) }) { u5(activity, fragment, binding) }
    @JvmName("setupPlayerOfViewBinding")
    open fun setupPlayer(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> =
        setupPlayer(activity, fragment, binding as B)

    @JvmName("u5Main")
    open fun u5(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> = u5(activity, fragment, binding as Any)
    @JvmName("u5OfAny")
    open fun u5(activity: SKActivity, fragment: Fragment?, binding: Any): SKComponentView<*> = u5(activity, fragment, binding as Any?)
    @JvmName("u5OrNull")
    open fun u5(activity: SKActivity, fragment: Fragment?, binding: Any?): SKComponentView<*> = C5(activity, fragment, binding as B)
    @JvmName("C5Main")
    open fun C5(activity: SKActivity, fragment: Fragment?, binding: @UnsafeVariance B): SKComponentView<*> =
        byViewBinding("C5", binding, { C5(activity, fragment, it) }) { SKComponentView(this, activity, fragment, binding) }
    @JvmName("C5OfViewBinding")
    open fun C5(activity: SKActivity, fragment: Fragment?, binding: ViewBinding): SKComponentView<*> = C5(activity, fragment, binding as B)

    /** The step names that hand their binding on to their ViewBinding-typed overload, so that its default goes on instead of coming back. */
    private val viewBindingSteps = mutableSetOf<String>()

    private inline fun byViewBinding(
        step: String, binding: Any?, typed: (ViewBinding) -> SKComponentView<*>, next: () -> SKComponentView<*>,
    ): SKComponentView<*> =
        if (binding is ViewBinding && viewBindingSteps.add(step)) {
            try {
                typed(binding)
            } finally {
                viewBindingSteps.remove(step)
            }
        } else {
            next()
        }

    /** Builds the view on [binding] and keeps it as the shown one. */
    fun buildView(activity: SKActivity, fragment: Fragment?, binding: Any): SKComponentView<*> {
        building = true
        try {
            return createHolder(activity, fragment, binding as B).also { shownView = it }
        } finally {
            building = false
        }
    }

    /** True while [buildView] runs, when the contract's build names hand on to the next step instead of starting over. */
    private var building = false

    /** Keeps what the view shows before it goes; nothing by default. */
    open fun saveState() {}

    /** Told when the shown view comes to the front and when it leaves it; nothing by default. */
    override fun onResume() {}
    override fun onPause() {}

    /** Called when the shown view is destroyed. */
    override fun onDestroy() {}

    /**
     * Called when the model of this view is taken away, under each name its callers give it: each hands on to the next.
     * [clear] is a screen's: a screen's view clears the parts that it names, and a part's own [clear] runs only so.
     */
    override fun dispose() = onRemove()
    override fun onRemove() = release()
    override fun release() = unbind()
    override fun unbind() = if (this is SKScreenViewProxy<*>) clear() else releaseViews()
    override fun clear() = releaseViews()
    override fun releaseViews() = releaseResources()
    open fun releaseResources() = onRelease()
    /** A view's own hook, which the release above doesn't run; nothing by default. */
    open fun onReleased() {}
    open fun onRelease() = onClear()
    open fun onClear() = clearViews()
    override fun clearViews() = detachViews()
    open fun detachViews() = clearReferences()
    override fun clearReferences() = releaseReferences()
    open fun releaseReferences() = releaseBindings()
    open fun releaseBindings() = onReset()
    open fun onReset() = recycle()
    open fun recycle() = clearListeners()
    override fun clearListeners() = detach()
    override fun detach() = destroy()
    open fun destroy() = onDetach()
    open fun onDetach() = onDestroyView()
    override fun onDestroyView() = A5()
    override fun A5() {}

    override fun display(message: SKComponentVC.Message) {
        shownView?.let { SKComponentView.displayMessage(it as SKComponentView<Any>, message) }
    }

    companion object {
        private var nextKey = 1L
        val screens = mutableMapOf<Long, SKComponentViewProxy<*>>()

        /** Runs [task] in [component]'s scope, as the type A card's clip tap (ClipOfferAction) launches it. */
        fun launch(component: components.BaseItem, task: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) = component.launch(block = { task(this) })
    }
}

/** The view proxy of a screen, shown by the activity in a fragment, or in a dialog. */
abstract class SKScreenViewProxy<out B : Any> : SKComponentViewProxy<B>(), SKScreenVC {
    /** What the back key does while this screen shows, where the screen sets it; else the screen goes. */
    internal var backAction: (() -> Unit)? = null

    fun setOnBack(action: () -> Unit) {
        backAction = action
    }

    /** [setOnBack] under its callers' other names. */
    fun Z(action: () -> Unit) = setOnBack(action)
    fun setCloseAction(action: () -> Unit) = setOnBack(action)
    fun setOnBackPressed(action: () -> Unit) = setOnBack(action)

    /** Told when the screen is shown, where a screen wants it; nothing by default. */
    open fun onShown() {}

    /** The colours that the screen's model gives its footer button and its loader; this stand-in's views keep the layout's. */
    var buttonColor: Any? = null
        private set
    var loaderColor: Any? = null
        private set

    fun setButtonSpec(color: Any?) {
        buttonColor = color
    }

    fun setLoaderView(color: Any?) {
        loaderColor = color
    }

    /** What runs each time the screen is shown, where its model sets it. */
    internal var displayedAction: (() -> Unit)? = null

    fun setOnDisplayed(action: () -> Unit) {
        displayedAction = action
    }

    /** What runs when this screen, shown in a dialog or a bottom sheet, is dismissed. */
    internal var dismissAction: (() -> Unit)? = null

    fun setOnDismiss(action: () -> Unit) {
        dismissAction = action
    }

    /** What reloads the screen when its view asks for a refresh. */
    var onRefresh: (() -> Unit)? = null
        private set

    fun setRefreshAction(action: () -> Unit) {
        onRefresh = action
    }
}

/** The built view of a component, on its binding. */
open class SKComponentView<out B : Any>(
    @get:JvmName("skProxy") open val proxy: SKComponentVC,
    val activity: SKActivity,
    val fragment: Fragment?,
    val binding: B,
) {
    val context: Context get() = activity
    val view: View get() = rootOf(binding)
    /**
     * Where messages show over this view: the place of its fragment's view in the window, so that a message reaches the
     * window's content as on every screen (a screen's own coordinator, the cards tab's, would lay it under its sheet).
     */
    val fragmentView: View get() = fragment?.view?.let { it.parent as? View ?: it } ?: activity.window.decorView
    val fragmentManager: FragmentManager get() = fragment?.childFragmentManager ?: activity.supportFragmentManager
    val lifecycleOwner: LifecycleOwner get() = fragment?.viewLifecycleOwner ?: activity

    /** The proxy of this view, under each name its callers give it: each hands on to the next. */
    open val presenter: SKComponentVC? @JvmName("skPresenter") get() = getPresenter()
    @JvmName("skGetPresenter")
    open fun getPresenter(): SKComponentVC? = presenter()
    open fun presenter(): SKComponentVC? = getScreen()
    open fun getScreen(): SKComponentVC? = getProxy()
    @JvmName("skGetProxy")
    open fun getProxy(): SKComponentVC? = viewProxy()
    open fun viewProxy(): SKComponentVC? = owner()
    open fun owner(): SKComponentVC? = parentPresenter()
    open fun parentPresenter(): SKComponentVC? = getScreenProxy()
    open fun getScreenProxy(): SKComponentVC? = screenProxy()
    open fun screenProxy(): SKComponentVC? = w()
    open fun w(): SKComponentVC? = getController()
    open fun getController(): SKComponentVC? = proxy

    /** The proxy of this view, as some views override it. */
    open val basePresenter: SKComponentVC get() = proxy
    open fun componentProxy(): SKComponentVC = proxy

    /** Whether this view animates its changes, where a view says so; not read by this stand-in. */
    open fun u(): Boolean? = null

    /** The views of the components shown inside this one. */
    val binders = mutableListOf<SKComponentView<*>>()

    /** [binders] under its callers' other names. */
    val subViews get() = binders
    val childViews get() = binders
    val children get() = binders
    val viewBinders get() = binders
    val viewBindings get() = binders
    val controllers get() = binders
    val views get() = binders
    val subviews get() = binders
    val delegates get() = binders

    val bindings get() = binders
    val childBinders get() = binders
    val items get() = binders
    val fieldStates get() = binders

    fun list() = binders

    /** Told when this view comes to the front and when it leaves it; nothing by default. */
    open fun onResume() {}
    open fun onPause() {}

    fun binders() = binders
    fun viewBinders() = binders
    fun bindings() = binders
    fun views() = binders
    fun subViews() = binders
    fun childViews() = binders
    val pages get() = binders
    fun children() = binders
    fun n() = binders
    fun items() = binders
    fun childBinders() = binders

    /** [binding] under its callers' other name. */
    val binder: B get() = binding
    val bi: B get() = binding
    val viewBinding: B get() = binding

    /** Whether the view shows its close control, where a view says so; false by default. */
    open fun isCloseVisible(): Boolean = false

    /** Opens [url] in the browser. */
    fun openBrowser(url: String) = context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
    )

    /** Colours [textView]'s text with [color]. */
    fun setTextColor(textView: TextView, color: Color) = textView.setTextColor(color.toColor(context))

    /** Follows [data] while this view lives. */
    fun <D> observe(data: SKLiveData<D>, onChange: (D) -> Unit) = data.observe(lifecycleOwner, onChange)

    fun <D> observe(messages: SKMessage<D>, onChange: (D) -> Unit) = messages.observe(lifecycleOwner, onChange)

    /** [observe] of [messages] under its callers' other names. */
    fun <D> observeMessage(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
    fun <D> observeEvent(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
    fun <D> observeMessages(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
    fun <D> o(data: SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
    fun <D> liveData(data: SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)
    fun <D> on(data: SKLiveData<D>, onChange: (D) -> Unit) = observe(data, onChange)

    /** Follows this live value while the view lives, as the views write it inside their holder. */
    @JvmName("observeThis")
    infix fun <D> SKLiveData<D>.observe(onChange: (D) -> Unit) = observe(this, onChange)
    fun <D> event(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)
    fun <D> p(messages: SKMessage<D>, onChange: (D) -> Unit) = observe(messages, onChange)

    companion object {
        /** How messages are shown; the app sets its own at start. */
        var displayMessage: SKComponentView<Any>.(SKComponentVC.Message) -> Unit = {}

        /** Colours [textView]'s text with [color]. */
        fun applyTextColor(textView: TextView, color: Color) = textView.setTextColor(color.toColor(textView.context))

        fun rootOf(binding: Any): View = when (binding) {
            is ViewBinding -> binding.root
            is View -> binding
            else -> throw IllegalArgumentException("no view in $binding")
        }
    }
}

/** The built view of a screen. */
open class SKScreenView<out B : Any>(
    proxy: SKComponentVC,
    activity: SKActivity,
    fragment: Fragment?,
    binding: B,
) : SKComponentView<B>(proxy, activity, fragment, binding) {
    /** Told of the window insets that reach the screen, where a screen wants them. */
    open val insetsListener: ((androidx.core.view.WindowInsetsCompat) -> Unit)? = null

    /** Whether the back key may take the screen away. */
    open fun canDismiss(): Boolean = true

    /** Whether the activity shows its toolbar over the screen, where a screen says so; not read by this stand-in. */
    open fun shouldShowToolbar(): Boolean? = null

    /** Whether the activity shows the screen full screen, where a screen says so; not read by this stand-in. */
    open fun isFullscreen(): Boolean? = null

    /** Whether the screen takes the user's input, where a screen says so; not read by this stand-in. */
    open fun isEnabled(): Boolean = true
}

/**
 * Follows a value that may be unset, telling [onChange] of its set values only (an extension, so that the
 * view's own observe wins wherever it applies).
 */
fun <D : Any> SKComponentView<*>.observe(data: SKLiveData<D?>, onChange: (D) -> Unit) = observe(data) { value: D? -> value?.let(onChange) }
