package app.ui2

import kotlin.jvm.functions.Function1
import app.widget.ViewUtils

class BadgeCountBinder(

    private val owner: BadgeView,

    ) : Function1<Any?, Any> {

    override fun invoke(count: Any?): Any {
        val count = count as Int?
        val binding = owner.binding

        // Null, zero or negative counts hide the badge, but the text is still set.
        ViewUtils.setVisible(
            binding.tvBadgeNumber,
            (count ?: 0) > 0
        )

        binding.tvBadgeNumber.text = count.toString()

        return Unit
    }
}
