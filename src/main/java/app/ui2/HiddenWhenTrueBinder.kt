/*
 * Hides the owner's root view when given true, and shows it for false or null, returning Unit to
 * the caller.
 */
package app.ui2

import kotlin.jvm.functions.Function1
import app.widget.ViewUtils

class HiddenWhenTrueBinder(

    private val owner: LayoutCenteredView,

) : Function1<Any?, Any> {

    override fun invoke(isHidden: Any?): Any {
        val hidden = (isHidden as Boolean?) == true
        val actionBar = owner.binding.root
        ViewUtils.setVisible(actionBar, !hidden)
        return Unit
    }
}
