/*
 * Swaps the row's box background between the theme's invalid and normal box drawables, following
 * the invalid flag.
 */
package app.ui2

import app.ui.binding.LabeledIconRowBinding
import fr.valtavik.fidelite.R

internal class InvalidBackgroundUpdater(
    private val component: CardHolder
) : (Boolean?) -> Unit {

    /**
     * Attributes are read from R.style.AppTheme rather than the context's current theme. A null
     * drawable leaves the background unchanged, and recycle returns the TypedArray for reuse. A
     * null flag changes nothing, so the layout background stays until true or false arrives.
     */
    override fun invoke(isInvalid: Boolean?) {
        val binding = component.binding as LabeledIconRowBinding
        val context = component.context
        if (isInvalid == true) {
            val typedArray = context.obtainStyledAttributes(
                R.style.AppTheme,
                intArrayOf(R.attr.boxInputBackgroundInvalid)
            )
            val drawable = typedArray.getDrawable(0)
            if (drawable != null) binding.box.background = drawable
            typedArray.recycle()
        } else if (isInvalid == false) {
            val typedArray = context.obtainStyledAttributes(
                R.style.AppTheme,
                intArrayOf(R.attr.boxInputBackground)
            )
            val drawable = typedArray.getDrawable(0)
            if (drawable != null) binding.box.background = drawable
            typedArray.recycle()
        }
    }
}
