package fr.valtavik.fidelite.model.business

import app.network.getServices
import app.payment.toDayCount
import fr.valtavik.fidelite.brirorix.model.CardAdditionalData
import fr.valtavik.fidelite.brirorix.model.LyfConsumer
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard
import fr.valtavik.fidelite.model.network.models.payment.KbConsumer
import fr.valtavik.fidelite.model.network.models.payment.PaymentCardsItem
import kotlinx.serialization.encodeToString

/**
 * externalUserId takes the server public key's value, null when the key is absent.
 */
fun KbConsumer.toLyfConsumer() = LyfConsumer(
    id = id,
    shortId = shortId,
    lastName = lastName,
    email = email,
    externalUserId = serverPublicKey?.value,
    firstname = firstname,
    verifier = verifier,
    phoneNumber = phoneNumber,
    name = name,
    dateOfBirth = dateOfBirth?.toDayCount(),
    city = city,
    address = address,
    postalCode = postalCode,
    middleName = middleName,
    nationality = nationality,
    civility = civility,
    status = status,
)

fun PaymentCardsItem.toLyfPaymentCard(): LyfPaymentCard {
    // The lazy message block throws the PaymentException itself, so a null field raises that
    // exception, not IllegalArgumentException.
    val id = requireNotNull(this.id) { throw PaymentException.MissingId }
    val shortId = requireNotNull(this.shortId) { throw PaymentException.MissingShortId }
    // The additional data is handed over as its JSON form
    val additionalData = getServices().encodeToString<CardAdditionalData?>(this.additionalData)
    val cardHolderName = requireNotNull(this.cardHolderName) { throw PaymentException.MissingCardHolderName }
    val type = this.type
    val expiryDate = this.expiryDate?.toDayCount()
    val maskedPan = this.maskedPan
    // Providers of all options joined with commas, e.g. providers A and B give "A,B"; null when
    // options is null.
    val commercialCode = options?.joinToString(",") { it.provider.toString() }
    val expiryState = this.expiryState ?: 0
    val status = this.status
    val cardStatus = this.cardStatus
    // Flattens every option's payment options into one list; null entries add nothing.
    val paymentOptions = options?.flatMap { it.paymentOptions ?: listOf() } ?: listOf()
    return LyfPaymentCard(
        id,
        shortId,
        additionalData,
        cardHolderName,
        type,
        expiryDate,
        maskedPan,
        commercialCode,
        expiryState,
        status,
        cardStatus,
        paymentOptions
    )
}
