/*
 * When invoked, pushes a MyCardInfoState for the brand list presenter, carrying its connected
 * state and stack, the brand's logo, true, null where the edit screen passes its card id, and a
 * CardInfo prefilled from the brand.
 */
package app.mycards

import fr.valtavik.fidelite.model.models.card.Brand
import fr.valtavik.fidelite.model.models.card.CardInfo

class CreateBrandCardAction(private val presenter: BrandListScreenModel, private val brand: Brand?) : () -> Unit {
    override fun invoke() {
        val connectionState = presenter.connectedState
        // A null brand leaves the label and logo null, while the brand name becomes an empty
        // string.
        val userName = brand?.label
        presenter.push(
            MyCardInfoState(
                connectionState,
                CardInfo(
                    null,
                    userName,
                    brand?.brandName ?: "",
                    "",
                    null
                ),
                true,
                null,
                brand?.brandLogo,
                presenter.stack
            )
        )
    }
}
