/*
 * Adapts a (Boolean) -> Unit callback to Android's checked-change listener, passing on only the
 * new checked state.
 */
package account

import android.widget.CompoundButton

class ReadAcceptCheckListener(private val listener: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        listener.invoke(checked)
    }
}
