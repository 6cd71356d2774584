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

/**
 * The loyalty card's artwork, as the card rows, tabs and headers show it: the loyalty card's, or the
 * plain card's once the loyalty card is cancelled; the payment card's network doesn't change it.
 */
@Suppress("UNUSED_PARAMETER")
fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.cardColor(network: String?): tech.skot.core.view.Icon {
    val icons = app.actions.ServiceLocator.getService(app.core.AppScope.instance, app.deeplink.TokenSet::class.java)
    return if (isCancelled) icons.noFidCardPrimary() else icons.fidCardPrimary()
}

/** The loyalty card's artwork, as the pay landing's cagnotte line shows it. */
fun cardIcon(infos: fr.valtavik.fidelite.model.models.user.FidelityCardInfos) = infos.cardColor(null)

/** The characters that a typed e-mail address can't hold: the blanks (as the log-in's completion filters them). */
object CharFilters {
    fun isDisallowed(char: Char) = char.isWhitespace()
}
