/*
 * Converts the anti-waste offer response into the app's domain model and turns a domain basket
 * item back into the order payload item. Missing counts and prices become zero and missing texts
 * become empty strings, so the domain side needs no null checks for them.
 */
package app.mapper

import fr.valtavik.fidelite.model.models.antigaspi.Antigaspi
import fr.valtavik.fidelite.model.network.models.antigaspi.AntigaspiResponse
import fr.valtavik.fidelite.model.network.models.antigaspi.OrderAntigaspiResponse

/**
 * The stock, price, basket-count and text fields fall back to 0, 0.0 or "" when absent. Dates,
 * closing hours, banner image, total cost and savings pass through as received, so they keep
 * whatever nullability the response has. Baskets become items one for one, in response order.
 */
fun AntigaspiResponse.toAntigaspi() = Antigaspi(
    stocks = stocks ?: 0,
    minPrice = min_price ?: 0.0,
    receptionStartDate = reception_start_date,
    receptionEndDate = reception_end_date,
    orderClosingHours = order_closing_hours,
    maxAllowedNumberBasket = max_allowed_number_type_basket ?: 0,
    introduction = introduction ?: "",
    cguText = cgu_text ?: "",
    cguLink = cgu_external_link ?: "",
    items = baskets.map {
        // quantity always starts at 0, whatever the response holds.
        Antigaspi.Item(
            id = it.id,
            title = it.title,
            sapCode = it.sap_code,
            stock = it.stock ?: 0,
            myStock = it.your_stock ?: 0,
            price = it.price ?: 0.0,
            oldPrice = it.old_price ?: 0.0,
            description = it.description,
            quantity = 0,
            ean = it.ean
        )
    },
    bannerImage = banner_image,
    totalCost = total_cost,
    savings = savings,
    number = number ?: 0
)

/**
 * Arguments are positional, so their order (ean, id, oldPrice, price, quantity, sapCode) must
 * match the order item's constructor; if that order changes, same-typed values such as the two
 * prices could swap without a compile error.
 */
fun Antigaspi.Item.toOrderItem() = OrderAntigaspiResponse.Item(
    ean,
    id,
    oldPrice,
    price,
    quantity,
    sapCode
)
