/*
 * Enables or disables the pair-text row from a nullable flag, where null counts as enabled. When
 * enabled, focusing or clicking the row opens the date picker; when disabled, the click listener
 * is removed.
 */
package app.ui2

import app.ui.binding.PairTextBinding
import app.widget.ViewUtils

class FocusBinder(private val holder: CouponViewHolder) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        val view = (holder.binding as PairTextBinding).rootView
        view.isEnabled = enabled != false
        val disabled = enabled == false
        if (!disabled) {
            val openPicker = DatePickerInvoker(holder)
            view.onFocusChangeListener = FocusListener(openPicker)
            ViewUtils.setOnClick(view, openPicker, true, 500)
        } else {
            view.setOnClickListener(null)
        }
    }
}
