// The framework's classes and helpers under the names that the offers' and Scan Express' files
// import from this package.
package app.core

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.cache.DataSource
import app.cache.ResourceFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import prompt.ImageWithFallback
import tech.skot.core.view.Color

typealias Component = tech.skot.core.components.SKComponent<*>
typealias ComponentView = tech.skot.core.components.SKComponentVC
typealias ProxyViewBinder<B> = tech.skot.core.components.SKComponentView<B>
typealias LayoutDelegate = tech.skot.core.components.SKComponentViewProxy<Any>

/** Runs [block] in a scope of its own, which ends when all its work has. */
suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

/** The source's values mapped by [transform], as [DataSource.mapFlow] gives them. */
fun <D, R> DataSource<D>.mapFlow(transform: (D) -> R): ResourceFlow<R> = mapFlow(transform)

fun Color.resolveColor(context: Context): Int = StyleUtils.resolveColor(this, context)

fun ImageView.loadImage(image: ImageWithFallback) = app.widget.ViewUtils.loadImage(this, image)
