package ellavio

// The product card's info section under the names that the card builds it by: the section's model
// (its state view) and the tap that hands the selected item's product infos on.
typealias ProductInfoActions = ProductCard
/** The tap on the info area hands the card's selected item on (ProductInfoCallback runs it only when the item has product infos). */
fun ProductInfoTapFunction(card: AddProductCard, onTap: (fr.valtavik.fidelite.model.models.calberix.LocalBasketItem) -> Unit) =
    ProductInfoCallback(card) { card.selectedItem?.let(onTap) }

// The product card's panel (CalbeRixPanel) under the names that AddProductCard drives it by: the
// nutrition area shown, the promo line shown, and the promo line's text.
fun CalbeRixPanel.setEmpty(visible: Boolean) = setCheckout(visible)
fun CalbeRixPanel.setSubmitEnabled(visible: Boolean) = setEnabled(visible)
fun CalbeRixPanel.setPromoText(spans: List<tech.skot.core.view.SKSpan>) = setItems(ArrayList(spans))

/** The card's panel, under the name the product's update reads it by, and its border (a quantity just changed). */
val AddProductCard.productCard: CalbeRixPanel get() = itemDelegate
fun CalbeRixPanel.setBorderVisible(visible: Boolean) = setLoading(visible)

/** The scanned line's text as it is typed or read: the line shows it as its name. */
fun CaisseScreenEvent.onSearchTextChanged(text: String) {
    name = text
}

/** Runs [block] on each value of [source] for as long as the component lives, as the product card follows the basket's state. */
internal fun <T> components.BaseItem.launchOn(source: app.cache.DataSource<T>, block: suspend (T) -> Unit) =
    launch { source.flow.collect { entry -> if (entry != null) block(entry.value) } }

/**
 * The root's states under the name the basket repository reads them by: its network state, whose
 * connection flag is the state the product card follows (a basket change needs the network).
 */
val cybetia.RootState.states get() = reminderBusiness
val app.business.NetworkBMImpl.basketState get() = networkConnectionKey

/** The category article card's holder, as the card ([CategoryArticleCardItem]) builds it. */
typealias CatalogsScreenContract = ProductHolder
