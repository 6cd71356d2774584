package app.form

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * The FocusValidationListener is responsible for applying or removing the Material Design TextInputLayout hint.
 */
class FocusValidationListener(
        private val inputLayout: TextInputLayout,
        private val controller: HintController ) : View.OnFocusChangeListener {
    /**
     * Override the standard View.OnFocusChangeListener to assign this behaviour whenever focus on the bound
     * EditText changes. If the change is to gained focus and there is text in the box, hide the hint.
     * Otherwise, show it.
     */
    override fun onFocusChange( v: View, hasFocus: Boolean ) {
        // A missing EditText or empty text both fall through to showing the hint.
        val text = inputLayout.editText?.text
        // The hint is hidden only while focused with at least one character; losing focus always
        // shows it again.
        if (hasFocus && text != null && text.isNotEmpty()) {
            controller.hideHint()
        } else {
            controller.showHint()
        }
    }
}
