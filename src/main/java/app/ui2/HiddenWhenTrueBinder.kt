package app.ui2

import functions.l_2
import views.ViewUtils

class HiddenWhenTrueBinder(

    private val owner: LayoutCenteredView,

) : l_2 {

    override fun invoke(isHidden: Any?): Any {
        // Only an explicit true hides the bar; null or false shows it.
        val hidden = (isHidden as Boolean?) == true
        val actionBar = owner.binding.root
        ViewUtils.setVisible(actionBar, !hidden)
        return Unit
    }
}
