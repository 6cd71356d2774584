package app.ui2

import functions.l_2
import views.ViewUtils

class RootVisibilityBinder(

    private val owner: BadgeView,

) : l_2 {

    override fun invoke(isVisible: Any?): Any {
        // This is a non-nullable cast, so a null value throws.
        val isVisible = isVisible as Boolean
        val binding = owner.binding
        ViewUtils.setVisible(binding.root, isVisible)
        return Unit
    }
}
