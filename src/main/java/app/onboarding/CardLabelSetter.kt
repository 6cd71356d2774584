/*
 * Writes the label into txtCardNumber and hides that view when the label is null or empty.
 */
package app.onboarding

import android.view.View

class CardLabelSetter(
    private val view: FidelityCardView
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        val hidden = if(s==null || s.isEmpty()) View.GONE else View.VISIBLE
        view.binding.txtCardNumber.visibility = hidden
        view.binding.txtCardNumber.text = s
    }
}
