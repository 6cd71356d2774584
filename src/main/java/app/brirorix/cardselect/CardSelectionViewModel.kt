package app.brirorix.cardselect

import androidx.biometric.q0_2

import app.cardoptions.CbItemWithLabel
import app.cards.getCardIcon
import app.dashboard.TabGroup
import app.dialog.MessageManager
import app.factory.viewInjector
import app.payment.isExpired
import app.payment.showAddCbForm
import app.view.ItemList

import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.brirorix.model.LyfPaymentOption
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

/**
 * Card picker: tabB holds one row per payment card, and tabA carries the title messages and the
 * add-card form. Picks and add-card taps leave only through the two callbacks.
 */
class CardSelectionViewModel(
        paymentCards: List<LyfPaymentCard>,
        fidCard: FidelityCardInfos,
        private val onCardSelected: (LyfPaymentCard) -> Unit,
        private val onAddCard: () -> Unit,
        ) : TabGroup(1) {

    @get:JvmName("cardList") val tabB = ItemList()
    @get:JvmName("titleAlert") val tabA = MessageManager()
    val tabDelegate = viewInjector.cardPickerPresenter(
            indicatorAlignmentElement = this,
            titleFlow = tabA.messages,
            cardListFlow = tabB.messages,
            onAddOtherCard = {
                clearSelection()
                onAddCard()
            })

    /** The picker's view, and its alert and card list as the base releases them. */
    override val view get() = tabDelegate
    override fun getTabB() = tabA
    override fun getTabBDetail() = tabB

    /** Closes the picker, before the picked card or the add-card form goes on. */
    private fun clearSelection() = dismiss()

    init {
        // Rows follow the order of paymentCards. An empty list gives no rows, leaving only the
        // add-card action.
        tabB.setItems(paymentCards.map {
            CbItemWithLabel(
                false,
                fidCard.getCardIcon(it.paymentCardNetwork),
                it.isExpired,
                q0_2.b(it.additionalData),
                it.paymentOptions.any { it == LyfPaymentOption.P4X },
                it.paymentOptions.any { it == LyfPaymentOption.PDIFF },
                true,
            ) {
                // The selection is cleared once the card goes on, so an expired card keeps the
                // picker open while its add-card form is shown.
                // An expired card goes through the add-card form before being selected
                if (it.isExpired) {
                    tabA.showAddCbForm(
                        cardFamily = fidCard.program.cardFamily,
                        card = it,
                        onAddOtherCard = { clearSelection(); onAddCard() },
                        onContinue = { clearSelection(); onCardSelected(it) })
                } else {
                    clearSelection()
                    onCardSelected(it)
                }
            }
        })

    }
}

/** The card list's view, under the name that the picker builds its view from. */
private val tech.skot.core.components.SKList.messages get() = view

/** The loyalty card's type and its family, under the names that the picker reads them by. */
private val FidelityCardInfos.program get() = cardType
private val app.fidelity.model.CardVariant.cardFamily get() = family
