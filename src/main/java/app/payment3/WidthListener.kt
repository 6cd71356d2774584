package app.payment3

/**
 * Registers a global layout listener on the list that will receive the callback.
 */
class WidthListener(private val view: HorizontalDatePickerView) : Function1<HorizontalDatePickerProxy.GetWidthOfListData, kotlin.Unit> {
    override fun invoke(p0: HorizontalDatePickerProxy.GetWidthOfListData) {
        view.binding.list.viewTreeObserver.addOnGlobalLayoutListener(WidthGlobalLayoutListener(view, p0.width))
    }
}
