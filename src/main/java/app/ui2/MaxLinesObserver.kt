/*
 * Applies each non-null value to the input's maxLines; null leaves the current limit unchanged.
 */
package app.ui2

import app.ui.binding.TextInputBinding

internal class MaxLinesObserver(
    private val binder: DatePickerPresenter,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        value?.let { (binder.binding as TextInputBinding).input.maxLines = it }
    }
}
