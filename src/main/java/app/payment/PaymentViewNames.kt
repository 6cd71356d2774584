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
