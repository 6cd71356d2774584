package app.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the end icon of a text input (its clear action) only while the input has focus and text.
 */
class EndIconHelper(private val inputLayout: TextInputLayout) {
    fun update() {
        val editText = inputLayout.editText
        inputLayout.isEndIconVisible = editText != null && editText.hasFocus() && !editText.text.isNullOrEmpty()
    }
}

/**
 * Updates the end icon when the input gains or loses focus.
 */
class EndIconFocusListener(
    private val inputLayout: TextInputLayout,
    private val helper: EndIconHelper
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) = helper.update()
}

/**
 * Updates the end icon as the text changes.
 */
class EndIconTextWatcher(private val helper: EndIconHelper) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = helper.update()
}
