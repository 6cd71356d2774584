/*
 * Edits the existing card identified by cardId, on top of a LoyaltyCardViewModel built with the
 * edit-card title and true. submitCard pushes a MyCardInfoState with the current information,
 * false and cardId. onDismiss asks for confirmation before launching DeleteCardCoroutine. add runs
 * the base add, then updates the card in the repository and resets stackOrigin's parent to
 * stackOrigin.
 */
package app.mycards

import app.dialog.AlertSpec
import app.factory.analyticsTracker
import cs.NavigationHelper
import core.launchJob
import fr.valtavik.fidelite.model.models.card.CardInfo
import cybetia.SessionSource

class EditCardPresenter(
    connectedState: SessionSource,
    userInfo: CardInfo?,
    cardLogo: String?,
    associatedCardNumber: String?,
    val cardId: String,
    selected: Boolean?,
    val stackOrigin: NavigationHelper<*>,
) : LoyaltyCardViewModel(
    connectedState,
    userInfo,
    cardLogo,
    associatedCardNumber,
    analyticsTracker.editCardTitle(),
    true,
    selected
) {

    init {
        // With no userInfo or no number, the nullable toString() puts the text "null" in the
        // field.
        this.cardNumberInput.setValue(userInfo?.number.toString())
    }

    override fun submitCard() {
        push(
            MyCardInfoState(
                connectedState,
                information,
                false,
                cardId,
                brandLogo,
                stackOrigin
            )
        )
    }

    // Asks for confirmation before deleting the card
    override fun onDismiss() {

        alert.show(
            title = analyticsTracker.deleteCardTitle(),
            message = analyticsTracker.deleteCardMessage(),
            mainButton = AlertSpec.Button(analyticsTracker.deleteCardConfirm()) {
                launchJob {
                    DeleteCardCoroutine(this@EditCardPresenter).invoke()
                }
                // Dismissal does not wait: the launched job deletes the card, then pops the
                // topmost stack and removes this presenter.
                alert.dismiss()
            },
            secondaryButton = AlertSpec.Button(analyticsTracker.deleteCardCancel()) {
                alert.dismiss()
            }
        )

    }

    override fun add(
        cardShopName: String?,
        cardUserBalance: String?,
        cardType: String?,
        gender: String?,
        incumbentName: String?,
        additionalInfo: String?
    ) {
        super.add(
            cardShopName,
            cardUserBalance,
            cardType,
            gender,
            incumbentName,
            additionalInfo
        )
        // Runs after the base add; the screens above stackOrigin are taken off only once updateCard returns.
        launchJob {
            // The stored fields come from add's arguments. The third slot takes additionalInfo,
            // else gender, and holds the text "null" if both are null. The fourth slot takes the
            // balance, or an empty string if it is null.
            cardRepository.updateCard(
                cardId,
                CardInfo(
                    cardShopName, incumbentName, (additionalInfo ?: gender).toString(),
                    cardUserBalance.orEmpty(), cardType
                )
            )
            stackOrigin.parent?.resetTo(stackOrigin)
        }
    }
}
