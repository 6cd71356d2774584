// Helpers that the screens import from this package: combining and mapping data sources, styling
// and binding views, and the password rule. Each hands on to the program's own helpers where one
// does the work.
package app.core

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache.CacheEntry
import app.cache.DataSource
import app.cache.ObservableState
import app.cache.ResourceFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import prompt.PromptConfig
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKScreen
import tech.skot.core.view.Color
import tech.skot.core.view.Dimen
import tech.skot.core.view.Icon
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
import tech.skot.view.extensions.setDebouncedClick

typealias Logger2 = logging.Logger2
typealias ContentFactory = tech.skot.core.components.SKComponentVC
typealias SpanListFactory = tech.skot.core.view.SpanListFactory

/** The data sources' combinators under the names their callers give them. */
object FlowUtils {
    fun <A, B> combine(first: DataSource<A>, second: DataSource<B>) = combineFlows(first, second)
    fun <A, B, C> combine(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = combineFlows(first, second, third)
    fun <S, D> stateIn(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)
    fun <S, D> mapState(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)
}

object CoreFlows {
    fun <A, B> combine(first: DataSource<A>, second: DataSource<B>) = combineFlows(first, second)
    fun <A, B, C> combine(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = combineFlows(first, second, third)
    fun <S, D> stateIn(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)
}

object FlowMapper {
    fun <S, D> mapState(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)
}

/** The user and the vouchers, together. */
object UserVouchers {
    fun <A, B> of(user: DataSource<A>, vouchers: DataSource<B>) = combineFlows(user, vouchers)
}

fun <A, B> combinePairs(first: DataSource<A>, second: DataSource<B>) = combineFlows(first, second)
fun <A, B> DataSource<A>.pair(other: DataSource<B>) = combineFlows(this, other)
fun <A, B> DataSource<A>.zip(other: DataSource<B>) = combineFlows(this, other)
fun <S, D> DataSource<S>.mapLatest(transform: suspend (S) -> D) = mapState(transform)
fun <S, D> DataSource<S>.f(transform: suspend (S) -> D) = mapState(transform)
fun <S, D> mapEach(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)
fun <S, D> deriveState(source: DataSource<S>, transform: suspend (S) -> D) = source.mapState(transform)

/** [this] source's values passed through [transform], those that give null left out. */
fun <S, D> DataSource<S>.mapFilterNotNull(transform: suspend (S) -> D?): ResourceFlow<D> = FilteredSource(this, transform)

private class FilteredSource<S, D>(private val source: DataSource<S>, private val transform: suspend (S) -> D?) : ResourceFlow<D> {
    override val maxAge get() = source.maxAge
    override val flow: Flow<CacheEntry<D>?>
        get() = source.flow.map { entry -> entry?.let { e -> transform(e.value)?.let { CacheEntry<D>(it, e.timestamp) } } }
            .filter { it != null }
    override val current: CacheEntry<D>? get() = null
    override suspend fun update() = transform(source.update()) ?: throw NoSuchElementException("no value")
    override suspend fun getValue() = source.getValue()?.let { transform(it) }
    override suspend fun get(validity: Long?) = transform(source.get(validity)) ?: throw NoSuchElementException("no value")
}

/**
 * A source that follows the one that [mapper] picks from this state's current value, starting from
 * [initialValue] while there is none.
 */
fun <S, D> ObservableState<S>.createLazyFlow(scope: CoroutineScope, initialValue: D, mapper: suspend (S) -> DataSource<D>?): DataSource<D> =
    app.cache.DataWrapper(initialValue, { mapper(currentValue()) }, flow, scope)

/** A component closes the screen that it is, or that it stands in. */
fun SKComponent<*>.close() {
    (this as? SKScreen<*>)?.dismiss()
}

object IconBinder {
    fun bind(view: ImageView, icon: Icon) = view.loadIcon(icon)
}

object ImageLoader {
    fun loadImage(view: ImageView, icon: Icon) = view.loadIcon(icon)
}

fun ImageView.applyIcon(icon: Icon) = loadIcon(icon)
fun ImageView.setIcon(icon: Icon) = loadIcon(icon)
fun ImageView.bind(icon: Icon) = loadIcon(icon)
fun ImageView.setImage(icon: Icon) = loadIcon(icon)
fun TextView.setUnderlined(underlined: Boolean) = TextViewUtils.setUnderline(this, underlined)

/** A poll's answer, as the review screens send it: the reviewed store's Google rating link and id go on into the sent status. */
suspend fun app.business.PollRepository.sendPoll(storeId: Int, noteValue: Int, questions: List<String>?, comment: String?, dematerialized: Boolean?) =
    (statusCache.get(null) as? fr.valtavik.fidelite.model.models.review.PollStatus.Review)?.poll.let {
        sendPoll(storeId, noteValue, questions, comment, dematerialized, it?.googleRatingLink, it?.storeId)
    }
fun applyImageTint(view: ImageView, color: Color?) = StyleUtils.applyImageTint(view, color)
@JvmName("applyImageTintTo")
fun ImageView.applyImageTint(color: Color?) = StyleUtils.applyImageTint(this, color)
fun View.applyTint(color: Color?) = StyleUtils.applyTint(this, color)
fun TextView.bindSpans(spans: List<SKSpan>) = setSpannedText(spans)
fun setStrikeThrough(view: TextView, strike: Boolean) = TextViewUtils.setStrikeThrough(view, strike)
@JvmName("setStrikeThroughOn")
fun TextView.setStrikeThrough(strike: Boolean) = TextViewUtils.setStrikeThrough(this, strike)
fun Dimen.toPixelSize(context: Context) = StyleUtils.toPixelSize(this, context)
fun String.toSpannableText(): ArrayList<SKSpan> = arrayListOf(SKSpan(this))
fun Char.isSpecialChar() = !isLetterOrDigit()

/** A tap on the view runs [callback]; with [first], taps within [debounceDuration] ms of the last one are dropped. */
fun View.onTap(first: Boolean, debounceDuration: Long, callback: () -> Unit) = setDebouncedClick(callback, first, debounceDuration)

fun View.onTap(first: Boolean, debounceDuration: Int, callback: () -> Unit) = onTap(first, debounceDuration.toLong(), callback)

/** A long press on the view confirms the prompt. */
fun View.setLongPressListener(config: PromptConfig) = setOnLongClickListener {
    config.onConfirm.invoke()
    true
}

/** The password rule: eight characters or more, upper and lower case letters, a digit and a special character. */
object PasswordRules {
    fun isValid(value: String): Boolean =
        value.length >= 8 && value.any { it.isUpperCase() } && value.any { it.isLowerCase() } &&
            value.any { it.isDigit() } && value.any { it.isSpecialChar() }
}
