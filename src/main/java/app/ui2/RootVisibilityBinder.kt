/*
 * Shows or hides the owner's root view to match the given value, which must be a non-null Boolean
 * or the cast throws.
 */
package app.ui2

import kotlin.jvm.functions.Function1
import app.widget.ViewUtils

class RootVisibilityBinder(

    private val owner: MenuItemBinder,

) : Function1<Any?, Unit> {

    override fun invoke(isVisible: Any?): Unit {
        val isVisible = isVisible as Boolean
        val binding = owner.binding
        ViewUtils.setVisible(binding.root, isVisible)
        return Unit
    }
}
