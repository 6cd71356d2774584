/*
 * Takes the combined result of the card list, fidelity info and selected card and copies it into
 * the owner's helper. It then picks the card background and barcode mode from the fidelity card
 * type. The helper fields are written first, so the type switches below read the fidelity value
 * that was just stored.
 */
package app.payment.data

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import fr.valtavik.fidelite.model.models.user.CaspFidelityCardType
import app.factory.cacheStore

class CardSelectionUpdater(private val owner: CardWithPayment) : (Triple<List<LyfPaymentCard>, FidelityCardInfos, LyfPaymentCard?>) -> Unit {

    override fun invoke(result: Triple<List<LyfPaymentCard>, FidelityCardInfos, LyfPaymentCard?>) {
        val cards = result.first
        val fidelity = result.second
        val selected = result.third
        owner.helper.paymentCards = cards
        owner.helper.fidCard = fidelity
        // The selected id is stored and emitted on barcodeFlow, and it is null when nothing is
        // selected. A null selection skips the countdown update and is only logged.
        owner.helper.selectedCardId = selected?.id
        owner.helper.barcodeFlow.emit(selected?.id)
        if (selected != null) {
            owner.countdownPresenter.updateCard(selected, fidelity)
        } else {
            owner.logger.info("NO selected CB card")
        }

        // Mobile and Unknown share the default drawable, Tuluus and Tuluus4X share one drawable,
        // and any type not listed gets the extra drawable.
        owner.coroutineHost.background = (
            when (owner.helper.fidCard.type) {
                CaspFidelityCardType.Mobile -> cacheStore.defaultCardDrawable()
                CaspFidelityCardType.Plastic -> cacheStore.plasticCardDrawable()
                CaspFidelityCardType.Other -> cacheStore.otherCardDrawable()
                CaspFidelityCardType.Tuluus -> cacheStore.tuluusCardDrawable()
                CaspFidelityCardType.Tuluus4X -> cacheStore.tuluusCardDrawable()
                CaspFidelityCardType.Unknown -> cacheStore.defaultCardDrawable()
                else -> cacheStore.extraCardDrawable()
            }
        )

        // Only the Plastic type turns barcode mode on. Every other type, including any type not
        // listed, leaves it off.
        owner.helper.isBarcodeMode = when (owner.helper.fidCard.type) {
            CaspFidelityCardType.Plastic -> true
            CaspFidelityCardType.Mobile -> false
            CaspFidelityCardType.Other -> false
            CaspFidelityCardType.Tuluus -> false
            CaspFidelityCardType.Tuluus4X -> false
            CaspFidelityCardType.Unknown -> false
            else -> false
        }
    }
}
