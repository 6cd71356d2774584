package app.payment3

import android.view.ViewTreeObserver

/**
 * Registers a global layout listener on the list that will receive the callback.
 */
class WidthListener(private val view: HorizontalDatePickerView) : Function1<HorizontalDatePickerProxy.GetWidthOfListData, kotlin.Unit> {
    override fun invoke(p0: HorizontalDatePickerProxy.GetWidthOfListData) {
        view.binding.list.viewTreeObserver.addOnGlobalLayoutListener(WidthGlobalLayoutListener(view, p0.width))
    }
}

/**
 * Once the date list is laid out, stops listening and hands the list's width to [onWidth], which
 * sizes the day items from it.
 */
class WidthGlobalLayoutListener(
    private val view: HorizontalDatePickerView,
    private val onWidth: (Int) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = view.binding.list
        list.viewTreeObserver.removeOnGlobalLayoutListener(this)
        onWidth(list.width)
    }
}
