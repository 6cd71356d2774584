package app.ui2

import functions.l_2
import views.ViewUtils

class BadgeCountBinder(

    private val owner: BadgeView,

    ) : l_2 {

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
