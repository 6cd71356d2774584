package app.offers4

import fr.valtavik.fidelite.model.models.offers.Offer

// The offer's fields under the names that the offer cells and zooms of this package read them by.
val Offer.offerId: String get() = id
val Offer.offerKey: String get() = key
val Offer.imageUrl: String get() = image
val Offer.isClipped: Boolean get() = clipped
val Offer.remaining: Int get() = remainingUse
val Offer.limit: Int get() = maxUse

/** The offer's type, id, key, start and end, as the new offers' stack reads them. */
val Offer.type: String get() = offerType
val Offer.couponId: String get() = id
val Offer.couponKey: String get() = key
val Offer.startDate get() = dateStart
val Offer.endDate get() = dateEnd

/** The offer's uses left, which the offers list splits its offers by. */
val Offer.quantity: Int get() = remainingUse

/** The offer's category code, and a category's own, which the offers list groups its offers by. */
val Offer.categoryId: String get() = category
val fr.valtavik.fidelite.model.models.shopping.CategoryInfo.id: String get() = identifier

/** A category's code and name, under the names that the offers search and the offers-by-category screen read them by. */
val fr.valtavik.fidelite.model.models.shopping.CategoryInfo.key: String get() = identifier
val fr.valtavik.fidelite.model.models.shopping.CategoryInfo.code: String get() = identifier
val fr.valtavik.fidelite.model.models.shopping.CategoryInfo.label: String get() = name

/** The offer's start and end, which the coupon banner counts its days from and to. */
val Offer.primaryListener get() = dateStart
val Offer.secondaryListener get() = dateEnd

/** The offer's products (their EANs), which its zooms hand to the products' eligibility check (PromosScreenState). */
val Offer.tags: List<String> get() = ean

/** The offer's title, shown as its brand on the cells and zooms. */
val Offer.brand: String get() = title

/** The offer's custom block (description, links, images), as its description style reads it. */
val Offer.details get() = custom

/** The offer's background colour (its custom bgColor), which its coloured label is drawn in. */
val Offer.color: tech.skot.core.view.Color? get() = custom.bgColor?.let { tech.skot.core.view.ColorHex(it) }

/** The text's colour set, as the offer's colour style calls it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.color(color: tech.skot.core.view.Color?) = setColor(color)

/** The group's components replaced, as the offer cells fill their section's body. */
fun components.ItemGroup.update(items: List<components.BaseItem>) {
    this.items = items
}

/** The group's components replaced, as the new offers' cards fill their section's body. */
fun components.ItemGroup.replaceItems(items: List<components.BaseItem>) = setItems(items)

/** Text written by [block] in [color], as the offer cells' labels add it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.add(
    color: tech.skot.core.view.Color?,
    block: (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit,
) = colored(color, block)
