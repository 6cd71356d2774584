/*
 * Sets the holder's button label to each String value it receives.
 */
package app.selectable

class TextBinder(val holder: SelectableButtonHolder) : (Any?) -> Unit {
    override fun invoke(p1: Any?) { (p1 as String).let { text -> holder.binding.button.setText(text) } }
}
