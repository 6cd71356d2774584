/*
 * Restyles an ExpiryProgressViewHolder's status text through ViewBinder.applyCategory for each
 * received CategoryColor.
 */
package app.subscription

import app.ui.base.ViewBinder
import app.ui.style.CategoryColor

class StatusTextUpdater(val holder: ExpiryProgressViewHolder) : (CategoryColor) -> Unit {
    override fun invoke(p1: CategoryColor) {
        ViewBinder.applyCategory(holder.binding.tvStatus, p1)

    }
}
