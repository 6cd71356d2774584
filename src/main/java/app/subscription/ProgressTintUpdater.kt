/*
 * Tints an ExpiryProgressViewHolder's expiration bar with the color StyleUtils resolves for each
 * received CategoryColor, using the holder's context. Wrapping it in a ColorStateList applies that
 * one color in every view state.
 */
package app.subscription

import android.content.res.ColorStateList
import app.core.StyleUtils
import app.ui.style.CategoryColor

class ProgressTintUpdater(val holder: ExpiryProgressViewHolder) : (CategoryColor) -> Unit {
    override fun invoke(p1: CategoryColor) {
        holder.binding.expirationBar.progressTintList =
            ColorStateList.valueOf(
                StyleUtils.resolveColor(
                    p1,
                    holder.context
                )
            )

    }
}
