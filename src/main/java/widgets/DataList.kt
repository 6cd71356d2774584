package widgets

import app.shoppinglist.CategoryLookup
import tech.skot.core.components.SKButton
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKList
import tech.skot.core.components.SKListVC

/**
 * A list to pick one item from (the article popin's categories): a row per item, labelled by
 * [nameGetter]; the picked item's row (told by [idGetter], so a picked item stays picked when the
 * items are set again) is shown disabled, a tap on another row picks its item.
 */
class DataList<D>(
    private val idGetter: CategoryLookup.CategoryIdGetter<D>,
    private val nameGetter: CategoryLookup.CategoryNameGetter<D>,
    initialItems: List<D>?,
    initialSelected: D?,
) : SKComponent<SKListVC>() {
    private val list = SKList()
    private var data: List<D> = initialItems ?: emptyList()

    var selected: D? = initialSelected
        private set

    init {
        refresh()
    }

    override fun viewProxy(): SKListVC = list.view

    fun setItems(newItems: List<D>) {
        data = newItems
        refresh()
    }

    fun select(item: D?) {
        selected = item
        refresh()
    }

    private fun refresh() {
        val selectedId = selected?.let { idGetter.idOf(it) }
        list.items = data.map { item ->
            SKButton(label = nameGetter.nameOf(item), enabled = idGetter.idOf(item) != selectedId, onTap = { select(item) })
        }
    }
}
