/*
 * Function object that sets the given text, possibly null, on the holder's TextBinding root view.
 */
package app.ui2

import app.ui.binding.TextBinding

class TextValueSetter(
    val viewHolder: TextInputHolder
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        (viewHolder.binding as TextBinding)
        .rootView.setText(text)
    }
}
