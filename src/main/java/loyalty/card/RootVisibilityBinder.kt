/*
 * Hides the whole card row when the hidden flag is true.
 */
package loyalty.card

import viewutils.setVisible

internal class RootVisibilityBinder(private val holder: LabelCardHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.binding.root.setVisible(!p1)
    }
}
