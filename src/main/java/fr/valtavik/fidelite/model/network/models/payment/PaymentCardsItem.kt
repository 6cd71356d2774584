package fr.valtavik.fidelite.model.network.models.payment

import dates.KbBirthLocalDateFormat
import fr.valtavik.fidelite.brirorix.model.CardAdditionalData
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCardStatus
import kotlinx.datetime.LocalDate as f_2
import kotlinx.serialization.Serializable

/**
 * Représente les informations d'une carte de paiement.
 * Elle contient des détails sur l'identification de la carte, son titulaire, le fournisseur
 * de services de paiement (psp), le réseau, la date d'expiration, le statut et des options
 * de la carte.
 */
@Serializable
data class PaymentCardsItem(
    val truncatedPan: String? = null,
    val shortId: String? = null,
    val cardHolderName: String? = null,
    val provider: String? = null,
    val id: String? = null,
    val additionalData: CardAdditionalData? = null,
    val externalPspId: String? = null,
    val token: String? = null,
    val order: Int? = null,
    @Serializable(with = KbBirthLocalDateFormat::class)
    val expirationDate: f_2? = null,
    val network: String? = null,
    val status: LyfPaymentCardStatus,
    val paymentCardOptions: List<PaymentCardOptions>? = null
)
