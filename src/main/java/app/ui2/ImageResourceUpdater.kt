/*
 * Sets the ImageView inside an ImageBinderVC's ImageOnlyBinding from each DrawableRef's resource
 * id.
 */
package app.ui2

import app.ui.binding.ImageOnlyBinding
import gs.DrawableRef

class ImageResourceUpdater(private val owner: ImageBinderVC) : (DrawableRef) -> Unit {
    override fun invoke(drawableRef: DrawableRef) {
        (owner.binding as ImageOnlyBinding).rootView.setImageResource(drawableRef.resId)
    }
}
