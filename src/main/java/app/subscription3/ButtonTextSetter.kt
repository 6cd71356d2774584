package app.subscription3

/** Sets the text on the price label. */
class ButtonTextSetter(private val holder: SavingsPopinView) : (String) -> Unit {

    /**
     * Each call overwrites the price label with the latest price string.
     */
    override fun invoke(price: String) {
        holder.javaClass
        holder.binding.priceLabel.text = price
    }
}
