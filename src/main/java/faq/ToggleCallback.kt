/*
 * Records the new selection on the LabeledPriceRow before running the callback, so the callback
 * sees the updated state.
 */
package faq

class ToggleCallback(
    private val presentable: LabeledPriceRow,
    private val callback: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        presentable.isSelected = selected
        callback()
    }
}
