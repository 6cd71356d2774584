/*
 * Function object that sets the given hint, possibly null, on the holder's TextBinding root view.
 */
package app.ui2

import app.ui.binding.TextBinding

class TextHintSetter(
    val viewHolder: TextInputHolder
) : (String?) -> Unit {
    override fun invoke(hint: String?) {
        (viewHolder.binding as TextBinding)
        .rootView.setHint(hint)
    }
}
