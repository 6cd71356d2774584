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
                *cn.t_2.w(availableBrands, BrandItemFactory(model)).toTypedArray()
        ))
    }
}
