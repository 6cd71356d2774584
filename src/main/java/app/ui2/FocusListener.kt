/*
 * Runs the given action only when a view gains focus.
 */
package app.ui2

import android.view.View

class FocusListener(private val onClick: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) onClick()
    }
}
