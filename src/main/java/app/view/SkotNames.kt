// The framework's classes under the names this package's callers give them.
package app.view

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setInvisible as skSetInvisible
import tech.skot.view.extensions.setVisible as skSetVisible

typealias BaseDelegate = tech.skot.core.components.SKComponentViewProxy<Any>
typealias BaseItem = components.BaseItem
typealias BasePresenter = tech.skot.core.components.SKScreenViewProxy<Any>
typealias BasePriceViewModel<B> = tech.skot.core.components.SKScreenView<B>
typealias HostActivity = tech.skot.core.components.SKActivity
typealias ItemDelegate = tech.skot.core.components.SKComponentVC
typealias NavigationHelper<B> = tech.skot.core.components.SKScreen<B>
typealias ViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias VisibilityListener = tech.skot.core.components.SKVisiblityListener
typealias ItemList = tech.skot.core.components.SKList
typealias ListSpec = tech.skot.core.components.SKListViewProxy
typealias LoaderPresenter = tech.skot.core.components.SKLoaderViewProxy
typealias NavigationState = tech.skot.core.components.SKLoader
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ColorTier = tech.skot.core.view.Color
typealias TextBinder = tech.skot.view.extensions.TextBinder
fun View.setDebouncedClick(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setInvisible(invisible: Boolean) = skSetInvisible(invisible)
fun View.setOnTap(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setVisible(visible: Boolean) = skSetVisible(visible)
typealias ViewUtils = app.widget.ViewUtils
/** Shown, or out of the layout. */
var View.visible: Boolean
    @JvmName("isVisibleInLayout") get() = visibility == View.VISIBLE
    @JvmName("setVisibleInLayout") set(value) = skSetVisible(value)
typealias BaseBinder<B> = tech.skot.core.components.SKComponentView<B>

/** The view's tap, as these callers name it. */
fun View.setLongPressListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
