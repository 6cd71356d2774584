package app.factory

/** The plurals, under the names that a line of the trip's local basket (pelberia.LocalBasketItemScreen) reads them by. */
object formatter {
    fun getAddingToScanExpres(quantity: Int) = configStore.itemsCount(quantity, quantity)
    fun getDeleteButton(quantity: Int, count: Int) = configStore.sgoDeleteProduct(quantity, count)
    fun getQuantityText(quantity: Int, count: Int) = configStore.quantityLabel(quantity, count)
}
