/*
 * Adapts a Kotlin lambda to CompoundButton's checked-change listener, forwarding only the new
 * checked state.
 */
package app.ui2

import android.widget.CompoundButton

class CheckedChangeListener (
    private val onChange: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onChange(isChecked)
    }
}
