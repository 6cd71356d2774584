package faq

import android.widget.CompoundButton

/**
 * Utility class which creates a [CompoundButton.OnCheckedChangeListener] from a lambda.
 *
 * @property onSelect functional interface called with the updated state of the checkbox.
 */
class SelectChangeListener(private val onSelect: (isSelected: Boolean) -> Unit) :
    android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * buttonView is ignored; only the new checked state reaches onSelect.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        onSelect.invoke(isChecked)
    }

}
