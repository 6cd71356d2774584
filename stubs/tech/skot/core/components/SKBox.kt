// Stand-in for the tech.skot MVVM framework (not served by any registry): a box that shows a few
// components one after the other in a view group.
package tech.skot.core.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.view.live.MutableSKLiveData

interface SKBoxVC : SKComponentVC {
    var items: List<SKComponentVC>
    var hidden: Boolean?
}

open class SKBox(items: List<components.BaseItem> = emptyList(), hidden: Boolean? = null) : SKComponent<SKBoxVC>() {
    override val view: SKBoxVC = SKBoxViewProxy(items.map { it.view }, hidden)

    var items: List<components.BaseItem> = items
        set(newItems) {
            val old = field
            field = newItems
            view.items = newItems.map { it.view }
            old.filter { it !in newItems }.forEach { it.dispose() }
        }

    /** Sets [items], as some callers write it. */
    @JvmName("setItemsOf")
    fun setItems(newItems: List<components.BaseItem>) {
        items = newItems
    }

    override fun release() {
        items.forEach { it.dispose() }
        super.release()
    }
}

class SKBoxViewProxy(items: List<SKComponentVC>, hidden: Boolean?) : SKComponentViewProxy<ViewGroup>(), SKBoxVC {
    private val itemsData = MutableSKLiveData(items)
    override var items: List<SKComponentVC> by itemsData
    private val hiddenData = MutableSKLiveData(hidden)
    override var hidden: Boolean? by hiddenData

    override fun bindView(view: android.view.View): ViewGroup = view as ViewGroup

    /** A box among another box's items shows its own items in a view group of its own. */
    override fun y5(inflater: LayoutInflater, parent: ViewGroup): Any =
        android.widget.LinearLayout(parent.context).also { it.orientation = android.widget.LinearLayout.VERTICAL; parent.addView(it) }

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: ViewGroup) =
        SKComponentView(this, activity, fragment, binding).apply {
            observe(itemsData) { items ->
                binding.removeAllViews()
                val inflater = LayoutInflater.from(binding.context)
                items.forEach {
                    val proxy = it as SKComponentViewProxy<*>
                    proxy.buildView(activity, fragment, proxy.inflateView(inflater, binding)!!)
                }
            }
            observe(hiddenData) { hidden -> hidden?.let { binding.visibility = if (it) android.view.View.GONE else android.view.View.VISIBLE } }
        }
}
