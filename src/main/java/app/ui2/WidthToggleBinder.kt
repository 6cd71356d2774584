/*
 * Switches the owner's root view between filling its parent's width (true) and wrapping its
 * content (false) by rewriting its layout params.
 */
package app.ui2

import android.view.ViewGroup
import kotlin.jvm.functions.Function1

class WidthToggleBinder(

    private val owner: RadioButtonBinder,

) : Function1<Any?, Any> {

    override fun invoke(isFullWidth: Any?): Any {
        val binding = owner.binding
        val parent = binding.root
        val internal = isFullWidth as Boolean

        val params = parent.layoutParams

        params.width = if (internal) {
            ViewGroup.LayoutParams.MATCH_PARENT

        } else ViewGroup.LayoutParams.WRAP_CONTENT
        // Setting the params back applies the changed width.
        parent.layoutParams = params
        return Unit
    }
}
