package app.mycards

import fr.valtavik.fidelite.model.models.card.Brand

class CreateCardAction(private val presenter: BrandListScreenModel, private val brand: Brand?) : () -> Unit {
    override fun invoke() {
        // Starts card entry with only the brand logo prefilled; brand may be null.
        presenter.push(AddCardScreenModel(presenter.connectedState, null, brand?.brandLogo, null, false, presenter.stack))
    }
}
