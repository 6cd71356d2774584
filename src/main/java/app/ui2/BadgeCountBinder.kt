/*
 * Shows the owner's badge number only when the received count is above zero, treating null as
 * zero, and writes the count as its text.
 */
package app.ui2

import kotlin.jvm.functions.Function1
import app.widget.ViewUtils

class BadgeCountBinder(

    private val owner: MenuItemBinder,

    ) : Function1<Any?, Unit> {

    override fun invoke(count: Any?): Unit {
        val count = count as Int?
        val binding = owner.binding

        ViewUtils.setVisible(
            binding.badgeNumber,
            (count ?: 0) > 0
        )

        binding.badgeNumber.text = count.toString()

        return Unit
    }
}
