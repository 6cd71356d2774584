package app.payment

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

/**
 * A component model's view, under the other names that the payment, card and date-picker models
 * build their screens' views from.
 */
val <V : SKComponentVC> SKComponent<V>.spec: V get() = view
val <V : SKComponentVC> SKComponent<V>.state: V get() = view
val <V : SKComponentVC> SKComponent<V>.alertSpec: V get() = view
val <V : SKComponentVC> SKComponent<V>.dialogView: V get() = view
val <V : SKComponentVC> SKComponent<V>.loaderView: V get() = view

/** Follows [source]'s values while this model lives, in the form with two options that the PIN screens write. */
fun <D> components.BaseItem.observe(source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }

/** Leaves [this] screen, as the PIN screens leave their host. */
fun components.NavigationHelper.exit() = dismiss()
