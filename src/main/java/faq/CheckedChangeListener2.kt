package faq

import android.widget.CompoundButton

/**
 * Utility class which creates a [CompoundButton.OnCheckedChangeListener] from a lambda.
 *
 * @property onCheck functional interface called with the updated state of the checkbox.
 */
class CheckedChangeListener2(private val onCheck: (isChecked: Boolean) -> Unit) :
    android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * buttonView is ignored; only the new checked state reaches onCheck.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        onCheck.invoke(isChecked)
    }

}
