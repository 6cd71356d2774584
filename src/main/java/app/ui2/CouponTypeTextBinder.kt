/*
 * Callback that sets a radio button's text to the received value, which must be a String.
 */
package app.ui2

import app.ui.binding.RadioButtonBinding

class CouponTypeTextBinder(private val holder: RadioButtonBinder) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
    val b = holder.binding as RadioButtonBinding
    b.root.text = p1 as String
}
}
