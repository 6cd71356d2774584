package app.subscription

/** A rate's price as a row shows it: alone, or beside the old price it replaces. */
sealed class RecurrentPrice(val text: String) {
    class Regular(price: String) : RecurrentPrice(price)

    class Discounted(price: String, val oldPrice: String) : RecurrentPrice(price)
}

/** The price rows' and the view injector's names for it. */
typealias PriceLabel = RecurrentPrice
typealias PriceValue = RecurrentPrice
typealias PriceDescriptor = RecurrentPrice
