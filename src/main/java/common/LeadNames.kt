// The framework's image helper under the name this package's callers give it.
package common

import app.core.cardColor

import android.widget.ImageView
import tech.skot.core.view.Icon
import tech.skot.core.view.SKIcons
import app.cache.DataSource
import app.core.mapState

fun ImageView.loadImage(icon: Icon) = SKIcons.loadIcon(this, icon)

/** The app's service registry, as the callers name it. */
typealias AppComponent = app.core.AppScope
val CASH get() = app.core.AppScope.instance

/** The three sources' values together. */
fun <A, B, C> combineToTriple(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = app.core.combineFlows(first, second, third)
/** [source]'s values passed through [transform]. */
fun <S, D> mapToResource(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)

/** The loyalty card's artwork, as the promos' list and header show it. */
fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.toCardIcon() = cardColor(null)
fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.toHeaderIcon() = toCardIcon()
