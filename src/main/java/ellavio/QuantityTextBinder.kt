package ellavio

import display.CategoryColor

class QuantityTextBinder(
    private val holder: PromoProductHolder,
) : (CategoryColor) -> Unit {
    override fun invoke(color: CategoryColor) {
        // Colors tvQuantity's text with the category color.
        holder.binding.tvQuantity.setTextColor(color.toColor(holder.binding.tvQuantity.context))
    }
}
