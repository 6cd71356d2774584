/*
 * Writes each received string into an ExpiryProgressViewHolder's status text view.
 */
package app.subscription

class TextUpdater(val holder: ExpiryProgressViewHolder) : (String) -> Unit {
    override fun invoke(p1: String) {
        holder.binding.tvStatus.text = p1

    }
}
