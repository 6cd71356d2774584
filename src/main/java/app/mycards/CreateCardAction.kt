package app.mycards

import fr.valtavik.fidelite.model.models.card.Brand
import fr.valtavik.fidelite.model.models.card.CardInfo

class CreateCardAction(private val presenter: BrandListScreenModel, private val brand: Brand?) : () -> Unit {
    override fun invoke() {
        // Starts card entry with the brand (its id and name) and its logo prefilled; brand may be null.
        presenter.push(AddCardScreenModel(presenter.connectedState, brand?.let { CardInfo(null, it.brandId, it.brandName, "", null) }, brand?.brandLogo, null, false, presenter.stack))
    }
}
