/*
 * For each CategoryColor it receives, resolves the color against the holder's context and sets it
 * as the progress bar's tint.
 */
package app.ui2

import android.content.res.ColorStateList
import styles.CategoryColor
import app.core.StyleUtils.resolveColor

class ProgressTintUpdater(private val owner: ProgressBarHolder) : (CategoryColor) -> Unit {
    override fun invoke(c: CategoryColor) {
        owner.binding.progressTintList = ColorStateList.valueOf(resolveColor(c, owner.context))
    }
}
