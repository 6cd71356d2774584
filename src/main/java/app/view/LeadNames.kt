// The framework's classes and view helpers under the other names this package's callers give them.
package app.view

import android.view.View
import tech.skot.view.extensions.setDebouncedClick as skSetDebouncedClick
import tech.skot.view.extensions.setVisible as skSetVisible

typealias ActionButton2 = tech.skot.core.components.SKButton
typealias ButtonComponent = tech.skot.core.components.SKButtonVC

fun View.setVisibleIf(visible: Boolean) = skSetVisible(visible)
fun View.onTap(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
fun View.setOnSingleClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = skSetDebouncedClick(onClick, debounce, delayMillis)
typealias DpDimen = tech.skot.core.view.DpDimen

/** Takes the screen away. */
fun components.NavigationHelper.closeScreen() = dismiss()

typealias ScreenViewProxy<B> = tech.skot.core.components.SKScreenViewProxy<B>

/** A part of a card screen: a component model. */
typealias ViewComponent = components.BaseItem
typealias ItemListState = tech.skot.core.components.SKList
typealias BoundList = tech.skot.core.components.SKListViewProxy
