package ellavio

import app.checkout.ViewBinder
import display.CategoryColor

class QuantityTextBinder(
    private val holder: PromoProductHolder,
) : (CategoryColor) -> Unit {
    override fun invoke(color: CategoryColor) {
        // Colors tvQuantity with the category color through ViewBinder.applyColor.
        ViewBinder.applyColor(holder.binding.tvQuantity, color)
    }
}
