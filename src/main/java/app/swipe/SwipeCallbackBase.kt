package app.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Told of the position of each item swiped off a list. */
fun interface SwipeConfig {
    fun onSwiped(position: Int)
}

/** Lets a list's items be swiped off to the left, telling [config]; items are not dragged. */
abstract class SwipeCallbackBase(private val config: SwipeConfig) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    abstract fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        onMoved(recyclerView, viewHolder, target)
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        config.onSwiped(viewHolder.bindingAdapterPosition)
    }
}
