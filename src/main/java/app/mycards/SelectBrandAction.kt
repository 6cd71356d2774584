/*
 * On invoke, asks the brand list presenter for a card type with the cardTypeChoice() prompt,
 * offering CreateCardAction and CreateBrandCardAction for the same brand.
 */
package app.mycards

import app.factory.analyticsTracker as offersService
import fr.valtavik.fidelite.model.models.card.Brand

class SelectBrandAction(private val presenter: BrandListScreenModel, private val brand: Brand?) : () -> Unit {
    override fun invoke() {
        presenter.askCardType(offersService.cardTypeChoice(), CreateCardAction(presenter, brand), CreateBrandCardAction(presenter, brand))
    }
}

/** The brand list's name for it. */
typealias BrandClickAction = SelectBrandAction
