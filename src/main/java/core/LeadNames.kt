// The framework's and the app's classes and helpers under the other names this package's callers give them.
package core

typealias PagerPresenter = tech.skot.core.components.SKPagerViewProxy
typealias ScreenComponent = components.BaseItem

/** Takes the screen away. */
fun components.NavigationHelper.goBack() = dismiss()
typealias FrameProxy = tech.skot.core.components.SKBoxViewProxy
typealias PagerProxy = tech.skot.core.components.SKPagerViewProxy

/** Takes the screen away, importable from here. */
fun components.NavigationHelper.dismiss() = dismiss()
/** [components.BaseItem.launch] of [block], as its callers name it. */
fun components.BaseItem.launchInScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block = block)

/** Runs [block] on each value of [flow], for as long as the component lives. */
fun <T> components.BaseItem.launchOn(flow: kotlinx.coroutines.flow.Flow<T>, block: suspend (T) -> Unit) =
    launch { flow.collect { block(it) } }

/** A list of bullet rows (a screen's advantages). */
class BulletListViewModel : tech.skot.core.components.SKList() {
    val listView get() = view
    fun setBullets(bullets: List<components.BaseItem>) {
        items = bullets
    }
}
