package app.business

import fr.valtavik.fidelite.model.models.offers.Offer

/**
 * Compute new offers from highlight
 *
 * step 1: offers whose type is "Y" are removed.
 *
 * step 2: only the remaining offers whose id is in [manuals] are kept.
 */
fun newOffers(
    offersAndManuals: Pair<List<Offer>, Set<String>>,
): List<Offer> {
    val (offers, manuals) = offersAndManuals
    val allowedList =
        offers.filter { manual: Offer -> manual.offerType != "Y" }
    // An offer is kept only if its type is not "Y" and its id is in manuals, so empty manuals
    // gives an empty list.
    return allowedList.filter { allowedManual: Offer ->
        manuals.contains(allowedManual.id)
    }
}
