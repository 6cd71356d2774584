/*
 * Adapts a Boolean callback to CompoundButton's listener, forwarding only the new checked state
 * and ignoring the button.
 */
package review

import android.widget.CompoundButton

class CheckedChangeListener(private val tap: (Boolean) -> Unit):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        tap.invoke(isChecked)
    }
}
