/*
 * Adds snapping to the picker's RecyclerView: a LinearSnapHelper centers an item when scrolling
 * stops. Each snap that settles after a scroll, and each snap done by scrollToItem, reports its
 * adapter position through onPositionChanged.
 */
package app.payment3

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.binding.PaymentListBinding
import app.view.HostActivity
import app.view.ViewBinder

class HorizontalDatePickerView(proxy: HorizontalDatePickerProxy, activity: HostActivity, fragment: Fragment?, binding: PaymentListBinding) : ViewBinder<PaymentListBinding>(proxy, activity, fragment, binding) {

    val snapHelper: LinearSnapHelper = LinearSnapHelper().apply {
        attachToRecyclerView(binding.list)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = findSnapView(binding.list.layoutManager)
                    if (snapView != null) {
                        // Falls back to position 2, the first installment day, when the list has
                        // no layout manager.
                        val position = binding.list.layoutManager?.getPosition(snapView) ?: 2
                        onPositionChanged?.invoke(position)
                    }
                }
            }
        })
    }

    /**
     * Scrolls by the snap helper's distance so the target lands on the snap point. It does nothing
     * if the target is not laid out, since findViewByPosition then returns null.
     */
    fun scrollToItem(layoutManager: RecyclerView.LayoutManager, position: Int) {
        val targetView = layoutManager.findViewByPosition(position)
        if (targetView != null) {
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)!!
            binding.list.scrollBy(snapDistance[0], snapDistance[1])
            onPositionChanged?.invoke(position)
        }
    }


    /**
     * Set by HorizontalDatePickerProxy.createPresenter; while it is null, snaps report nothing.
     */
    var onPositionChanged: Function1<kotlin.Int, kotlin.Unit>? = null
        set(value) {
            field = value
        }
}
