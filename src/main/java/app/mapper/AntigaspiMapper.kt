package app.mapper

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import fr.valtavik.fidelite.model.network.models.antigaspi.AntigaspiResponse
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse

/**
 * Missing counts and texts default to 0, 0.0 or an empty string; dates, banner image and totals
 * pass through unchanged, possibly null.
 */
fun AntigaspiResponse.toAntigaspi() = Antigaspi(
    minCart = minPrice ?: 0,
    stockCount = stocks ?: 0.0,
    startDate = receptionStartDate,
    startTime = receptionEndDate,
    endTimeDefault = orderClosingHours,
    maxType = maxAllowedNumberTypeBasket ?: 0,
    introduction = introduction ?: "",
    cgu = cguText ?: "",
    cguExternalLink = cguExternalLink ?: "",
    items = baskets.map {
        // doubleCount always starts at 0, whatever the response holds.
        Antigaspi.Item(
            image = it.image,
            date = it.date,
            cost = it.cost,
            priceWithDiscount = it.priceWithDiscount ?: 0,
            priceWithoutDiscount = it.priceWithoutDiscount ?: 0,
            saving = it.saving ?: 0.0,
            ecoTax = it.ecoTax ?: 0.0,
            stockCount = it.stockCount,
            doubleCount = 0,
            index = it.index
        )
    },
    bannerImage = bannerImage,
    profitTotal = totalCost,
    savingTotal = savings,
    storeCount = number ?: 0
)

/**
 * Arguments are positional, so their order must match the Item constructor.
 */
fun Antigaspi.Item.toOrderItem() = OrderAntigaspiResponse.Item(
    index,
    image,
    ecoTax,
    saving,
    doubleCount,
    cost
)
