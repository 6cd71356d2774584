package app.core

import app.cache.DataSource
import app.cache.ResourceFlow
import tech.skot.core.components.SKRootStack

// The core helpers under the other names that the knot's callers import them by.

/** Two sources' latest values together (combineFlows), as a caller's Combine.combine. */
object Combine {
    fun <A, B> combine(first: DataSource<A>, second: DataSource<B>): ResourceFlow<Pair<A, B>> = combineFlows(first, second)
}

/** Two sources' latest values as a pair. */
fun <A, B> combineAsPair(first: DataSource<A>, second: DataSource<B>): ResourceFlow<Pair<A, B>> = combineFlows(first, second)

/** The app's root stack, as the Scan Express status screen closes its top screen. */
object RootStack {
    fun close() = SKRootStack.pop()

    /** The root stack itself, as the card activation reads its screens. */
    val instance get() = SKRootStack
}

/** A component's built view over a binding, under the name the FAQ's items extend it by. */
typealias BindingHolder<B> = tech.skot.core.components.SKComponentView<B>

/** The items with a new separator (from [separator]) between each two of them. */
fun <T> List<T>.joinWithSeparator(separator: () -> T): List<T> =
    flatMapIndexed { index, item -> if (index == 0) listOf(item) else listOf(separator(), item) }

/** Shows [screen] on the root stack, as the Scan Express evaluation's cash exit imports it. */
fun RootStack.push(screen: components.NavigationHelper) = SKRootStack.push(screen)
