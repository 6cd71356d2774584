// The app's view helpers under the other names this package's callers give them.
package utils

import app.core.cardColor

import kotlin.math.roundToInt
import app.core.toSpannableText as coreToSpannableText

typealias ViewUtils = app.widget.ViewUtils

/** Sizes from the resources, as whole pixels. */
object DimensionUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** The app's service registry, as the callers name it. */
val singleton get() = app.core.AppScope.instance

/** The app's service registry, as the callers name it. */
typealias Injection = app.core.AppScope

/** The amount as a price. */
fun Double.formatCasinoPrice() = app.deeplink.formatPrice(this)
/** The text as a span list of one plain span. */
fun String.toSpannableText() = coreToSpannableText()

/** This text as an amount, or [defaultValue] where it isn't one. */
fun String.parseAmount(defaultValue: Double?): Double = app.deeplink.parseAmount(this, defaultValue)

/** This source's values with [other]'s latest, as pairs, once both have one. */
fun <A, B> app.cache.DataSource<A>.combineWith(other: kotlinx.coroutines.flow.Flow<B>): kotlinx.coroutines.flow.Flow<Pair<A, B>> =
    kotlinx.coroutines.flow.combine(flow.mapNotNullEntries(), other) { a, b -> a to b }

private fun <A> kotlinx.coroutines.flow.Flow<app.cache.CacheEntry<A>?>.mapNotNullEntries() =
    kotlinx.coroutines.flow.flow { collect { entry -> if (entry != null) emit(entry.value) } }

/** The loyalty card's artwork beside a payment card of [network]. */
fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.cardLogo(network: String?) = cardColor(network)

/** The loyalty card's artwork, as the basket recap's card label shows it. */
fun fidelityIcon(infos: fr.valtavik.fidelite.model.models.user.FidelityCardInfos) = infos.cardColor(null)
