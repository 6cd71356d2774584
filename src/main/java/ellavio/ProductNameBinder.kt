/*
 * Writes the given name into the holder's tvQuantity text view.
 */
package ellavio

class ProductNameBinder(
    private val holder: PromoProductHolder,
) : (String) -> Unit {
    override fun invoke(name: String) {
        holder.binding.tvQuantity.setText(name)
    }
}
