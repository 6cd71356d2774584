/*
 * Adapts a Kotlin lambda to Android's checked-change listener, passing it only the new checked
 * state.
 */
package faq

import android.widget.CompoundButton

class CheckedChangeListener(val tapHandler: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        tapHandler(isChecked)
    }
}
