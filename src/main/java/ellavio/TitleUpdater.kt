/*
 * Writes each new title straight into the holder's name text view.
 */
package ellavio

class TitleUpdater(private val holder: PromoProductHolder) : (String) -> Unit {
    override fun invoke(newTitle: String) {
        holder.binding.tvName.text = newTitle
    }
}
