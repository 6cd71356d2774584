package app.casino.checkitem

import util.setVisible

// Hides the item's root view while the hidden state is true
internal class RootVisibilityHandler(private val holder: EvalItemHolder) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Negated because setVisible takes visibility, while the value means hidden.
        holder.binding.root.setVisible(!value)
    }
}
