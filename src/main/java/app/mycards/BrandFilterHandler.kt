package app.mycards

import di.fidelityStore
import di.strings
import fr.valtavik.fidelite.model.models.card.Brand
import app.loyalty.cards.FontTitleItem
import app.loyalty.cards.LoyaltyCardPresenter

class BrandFilterHandler (model: MyCardsScreenModel) : (List<Brand>) -> Unit {
    private val model: MyCardsScreenModel = model

    override fun invoke(brandList: List<Brand>) {
        // Brands not flagged available are left out.
        val availableBrands: List<Brand> = brandList.filter { it.available }
        // The order is fixed: title, create-card entry, brands subtitle, then one item per
        // available brand.
        model.cardsList.setItems(mutableListOf(
                FontTitleItem(strings.emptyCardsTitle(), fidelityStore.titleFont()),
                LoyaltyCardPresenter(AddCardAction(model)),
                FontTitleItem(strings.brandsTitle(), fidelityStore.subtitleFont()),
                *availableBrands.chunked(3, BrandItemFactory(model)).toTypedArray()
        ))
    }
}

/** The brands' rows, three brands a row, as the empty cards list shows them. */
class BrandItemFactory(private val model: MyCardsScreenModel) : (List<Brand>) -> app.loyalty.cards.BrandListViewModel {
    override fun invoke(brands: List<Brand>) = app.loyalty.cards.BrandListViewModel(brands, BrandSelectedHandler(model))
}

/** A brand tapped in the empty cards list: the card form opens for that brand (its id and name, as the brand list's new-card action gives them). */
class BrandSelectedHandler(private val model: MyCardsScreenModel) : (Brand) -> Unit {
    override fun invoke(brand: Brand) {
        model.openScreen(AddCardScreenModel(model.connectedState, fr.valtavik.fidelite.model.models.card.CardInfo(null, brand.label, brand.brandName, "", null), brand.brandLogo, null, false, components.CaisseActions.instance.navigationHelper()!!))
    }
}
