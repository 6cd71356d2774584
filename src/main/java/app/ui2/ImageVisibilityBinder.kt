/*
 * Shows the image-only root when the observed hidden flag is false and hides it when the flag is
 * true.
 */
package app.ui2

import app.ui.binding.ImageOnlyBinding
import app.widget.ViewUtils

class ImageVisibilityBinder(private val holder: ImageBinderVC) : (Boolean) -> Unit {
    override fun invoke(hidden: Boolean) {
        val root = (holder.binding as ImageOnlyBinding).root
        ViewUtils.setVisible(root, hidden != true)

    }
}
