// Stand-in for the tech.skot MVVM framework (not served by any registry): the loader, a view shown
// while the work of its screen runs.
package tech.skot.core.components

import android.view.View
import androidx.fragment.app.Fragment
import tech.skot.view.live.MutableSKLiveData

interface SKLoaderVC : SKComponentVC {
    var visible: Boolean
}

/** Shown while at least one piece of work that it was told of runs. */
class SKLoader : SKComponent<SKLoaderVC>() {
    override val view: SKLoaderViewProxy = SKLoaderViewProxy()

    /** [view] under its callers' other names. */
    val state get() = view
    val loader get() = view
    val navigation get() = view
    val f get() = view
    val loaderView get() = view
    val loaderState get() = view
    private var working = 0

    /** The pieces of work running, for the callers that count them themselves. */
    var loaderCount: Int
        get() = working
        set(value) {
            working = value
        }

    val isLoading: Boolean get() = working > 0

    fun workStarted() {
        working++
        view.visible = true
    }

    fun workEnded() {
        if (working > 0) working--
        view.visible = working > 0
    }

    fun setLoading(loading: Boolean) = if (loading) workStarted() else workEnded()

    /** Runs [block] with the loader shown. */
    suspend fun <T> loading(block: suspend () -> T): T {
        workStarted()
        try {
            return block()
        } finally {
            workEnded()
        }
    }
}

/** Binds the loader to any view: the view is shown while the loader is. */
class SKLoaderViewProxy : SKComponentViewProxy<View>(), SKLoaderVC {
    private val visibleData = MutableSKLiveData(false)
    override var visible: Boolean by visibleData

    override fun bindView(view: View): View = view

    override fun bindView(activity: SKActivity, fragment: Fragment?, binding: View): SKComponentView<*> = buildView(activity, fragment, binding)

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: View) =
        SKComponentView(this, activity, fragment, binding).apply {
            observe(visibleData) { binding.visibility = if (it) View.VISIBLE else View.GONE }
        }
}
