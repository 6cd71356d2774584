// Stand-in for the tech.skot MVVM framework (not served by any registry): a list of components shown
// in a RecyclerView, each item built and bound by its own view proxy.
package tech.skot.core.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.skot.view.live.MutableSKLiveData

interface SKListVC : SKComponentVC {
    var items: List<SKComponentVC>
    fun scrollToPosition(position: Int)

    /** Where a scrolled-to item stands, as the callers name it; the list brings the item into view. */
    enum class Position { Start, Center, End }
    enum class ScrollAlignment { DEFAULT, START, END }

    fun scrollTo(position: Int, anchor: Position) = scrollToPosition(position)
    fun scrollToItem(index: Int, alignment: ScrollAlignment) = scrollToPosition(index)

    /** The two enums' values, reachable through the contract's type aliases (a nested class isn't). */
    companion object {
        val Position: Positions = Positions
        val ScrollAlignment: ScrollAlignments = ScrollAlignments
    }

    object Positions {
        val Start: SKListVC.Position = enumValues<SKListVC.Position>()[0]
        val Center: SKListVC.Position = enumValues<SKListVC.Position>()[1]
        val End: SKListVC.Position = enumValues<SKListVC.Position>()[2]
    }

    object ScrollAlignments {
        val DEFAULT: SKListVC.ScrollAlignment = enumValues<SKListVC.ScrollAlignment>()[0]
        val START: SKListVC.ScrollAlignment = enumValues<SKListVC.ScrollAlignment>()[1]
        val END: SKListVC.ScrollAlignment = enumValues<SKListVC.ScrollAlignment>()[2]
    }
}

/** A list of components; [nbColumns] above 1 makes a grid. */
open class SKList(
    val vertical: Boolean = true,
    val reverse: Boolean = false,
    val nbColumns: Int = 1,
) : SKComponent<SKListVC>() {
    override val view: SKListViewProxy = SKListViewProxy(vertical, reverse, nbColumns)

    init {
        view.onItemSwiped = { position -> when (val item = items.getOrNull(position)) {
            is components.DeletableItem -> item.onDelete?.invoke()
            is app.brirorix.cardselect.TabPagerAdapter -> item.onClick?.invoke()
        } }
    }

    /**
     * A list laid out as [options] say, then [reverse], as its callers write it in the compiled form: the
     * mask [defaults] marks the arguments left at their default (bit 0 the options, bit 1 reverse).
     */
    constructor(options: ListStateOptions?, reverse: Boolean, defaults: Int) : this(
        if (defaults and 1 != 0 || options == null) true else (options as ListStateOptions.DefaultOptions).vertical,
        if (defaults and 2 != 0) false else reverse,
    )

    /** How a list is laid out: [DefaultOptions] is a linear list, vertical or not. */
    sealed class ListStateOptions {
        class DefaultOptions(val vertical: Boolean) : ListStateOptions()
    }

    /** A list in [orientation] (RecyclerView.HORIZONTAL or VERTICAL). */
    constructor(orientation: Int) : this(vertical = orientation != RecyclerView.HORIZONTAL)

    /** A vertical list that starts with [initialItems]. */
    constructor(initialItems: List<components.BaseItem>) : this() {
        items = initialItems
    }

    /** [view] under its callers' other names. */
    val state get() = view
    val delegate get() = view
    val proxy get() = view
    val listSpec get() = view

    var items: List<components.BaseItem> = emptyList()
        @JvmName("updateItems") set(newItems) {
            val old = field
            field = newItems
            view.items = newItems.map { it.view }
            old.filter { it !in newItems }.forEach { it.dispose() }
        }

    fun setItems(newItems: List<components.BaseItem>) {
        items = newItems
    }

    /** [setItems] under its callers' other name. */
    @JvmName("updateItemList") fun updateItems(newItems: List<components.BaseItem>) = setItems(newItems)

    fun scrollToPosition(position: Int) = view.scrollToPosition(position)

    /** Sets [items], whose models show which one is selected, as the month selector writes it. */
    fun setListWithSelected(newItems: List<components.BaseItem>) {
        items = newItems
    }

    override fun release() {
        items.forEach { it.dispose() }
        super.release()
    }
}

/** The built view of a list, which a swipe helper tells of the item swiped off. */
class SKListView(private val list: SKListViewProxy, activity: SKActivity, fragment: Fragment?, binding: RecyclerView) :
    SKComponentView<RecyclerView>(list, activity, fragment, binding), app.swipe.SwipeConfig {
    override fun onSwiped(position: Int) {
        list.onItemSwiped?.invoke(position)
    }
}

class SKListViewProxy(
    private val vertical: Boolean = true,
    private val reverse: Boolean = false,
    private val nbColumns: Int = 1,
) : SKComponentViewProxy<ViewGroup>(), SKListVC {
    private val itemsData = MutableSKLiveData<List<SKComponentVC>>(emptyList())
    override var items: List<SKComponentVC> by itemsData
    private val scrollToData = MutableSKLiveData<Int?>(null)

    override fun scrollToPosition(position: Int) {
        scrollToData.value = position
    }

    /** Empties the list. */
    fun reset() {
        items = emptyList()
    }

    override fun bindView(view: android.view.View): RecyclerView = view as RecyclerView

    /** Bound by its screen's view on the list's view (the new offers' card stack, the subscription check): the list is built on it. */
    override fun bindToView(activity: SKActivity, fragment: Fragment?, binding: ViewGroup): SKComponentView<*> = buildView(activity, fragment, binding)
    override fun bindView(activity: SKActivity, fragment: Fragment?, binding: ViewGroup): SKComponentView<*> = buildView(activity, fragment, binding)

    /** What a swipe of the item at a position runs (its model's delete action, which the list sets). */
    var onItemSwiped: ((Int) -> Unit)? = null

    /** The list, or the container that a layout gives it (a store's hours), which then holds the list. */
    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: ViewGroup) = ((binding as? RecyclerView)
        ?: (0 until binding.childCount).map(binding::getChildAt).filterIsInstance<RecyclerView>().firstOrNull()
        ?: RecyclerView(activity).also { binding.addView(it) }).let { binding ->
        SKListView(this, activity, fragment, binding).apply {
            val orientation = if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
            // a layout manager that the screen's view set (the new offers' card stack) stays
            binding.layoutManager = binding.layoutManager ?: if (nbColumns > 1) GridLayoutManager(activity, nbColumns, orientation, reverse)
            else LinearLayoutManager(activity, orientation, reverse)
            val adapter = Adapter(activity, fragment)
            binding.adapter = adapter
            observe(itemsData) { adapter.submit(it) }
            observe(scrollToData) { position -> position?.let { binding.scrollToPosition(it) } }
        }
    }

    /**
     * Each item is a view type of its own: its proxy inflates its own layout, whose root the list holds
     * (as an item's holder finds it, with the list's layout params), and builds its view on it once.
     */
    private class Adapter(val activity: SKActivity, val fragment: Fragment?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<SKComponentVC> = emptyList()
        private val types = java.util.IdentityHashMap<SKComponentVC, Int>()
        private var nextType = 0

        fun submit(newItems: List<SKComponentVC>) {
            items = newItems
            types.keys.retainAll(newItems.toSet())
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = types.getOrPut(items[position]) { nextType++ }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val proxy = types.entries.first { it.value == viewType }.key as SKComponentViewProxy<*>
            val frame = FrameLayout(parent.context)
            val binding = proxy.inflateView(LayoutInflater.from(parent.context), frame)!!
            val root = SKComponentView.rootOf(binding).also { frame.removeView(it) }
            root.layoutParams = when (val params = root.layoutParams) {
                is ViewGroup.MarginLayoutParams -> RecyclerView.LayoutParams(params)
                null -> RecyclerView.LayoutParams(
                    if ((parent as RecyclerView).layoutManager?.canScrollHorizontally() == true) ViewGroup.LayoutParams.WRAP_CONTENT
                    else ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                else -> RecyclerView.LayoutParams(params)
            }
            proxy.buildView(activity, fragment, binding)
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
