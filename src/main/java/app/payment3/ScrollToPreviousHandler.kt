/*
 * Moves the picker one item back: it finds the snapped item and asks the view to snap to the
 * previous position. Nothing happens without a layout manager or a snapped view.
 */
package app.payment3

class ScrollToPreviousHandler(private val view: HorizontalDatePickerView) : Function1<kotlin.Unit, kotlin.Unit> {
    override fun invoke(p0: kotlin.Unit) {
        with(view.binding) {
            list.layoutManager?.let { layoutManager ->
                view.snapHelper.findSnapView(list.layoutManager)?.let { snapView ->
                    val position =
                        (list.layoutManager?.getPosition(snapView) ?: 2) - 1

                    view.scrollToItem(layoutManager, position)
                }
            }
        }
    }
}
