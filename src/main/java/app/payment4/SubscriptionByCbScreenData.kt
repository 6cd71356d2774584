package app.payment4

import fr.valtavik.fidelite.model.models.payment.MinMaxPayment
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos

// Classe pour regrouper les données supplémentaires de la vue CB
data class SubscriptionByCbScreenData(
    val firstUserName: String,
    val validatedCards: ValidatedCards?,
    val userMinMaxPayment: MinMaxPayment?,
    val fidelityCardInfos: FidelityCardInfos,
    val mentoringAvailable: Boolean,
    val arePaymentOptionsAvailable: Boolean
)
