/*
 * Shows the holder's separator on true and sets it GONE, taking no layout space, on false.
 */
package app.subscription

import android.view.View

class SeparatorVisibilityUpdater(val holder: ExpiryProgressViewHolder) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.binding.separator.visibility = if (p1) View.VISIBLE else View.GONE

    }
}
