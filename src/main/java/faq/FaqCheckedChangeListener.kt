/*
 * Adapts a compound button's checked-change callback to a lambda that receives only the new
 * checked state.
 */
package faq

import android.widget.CompoundButton

/**
 * Forwards checked changes to [tapListener].
 */
class FaqCheckedChangeListener(val tapListener: (checked: Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        tapListener(isChecked)
    }
}
