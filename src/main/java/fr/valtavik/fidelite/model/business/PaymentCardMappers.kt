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
 * blueServerPublicKey takes the server public key's value, null when the key is absent.
 */
fun KbConsumer.toLyfConsumer() = LyfConsumer(
    id = id,
    externalId = externalId,
    phone = phone,
    mail = mail,
    title = title,
    firstName = firstName,
    lastName = lastName,
    birthDate = birthDate?.toDayCount(),
    birthDepartment = birthDepartment,
    address = address,
    nationality = nationality,
    zipCode = zipCode,
    city = city,
    country = country,
    blueServerPublicKey = serverPublicKey?.value,
    barcodePrefix = barcodePrefix,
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
    val truncatedPAN = this.truncatedPan
    val expirationDate = this.expirationDate?.toDayCount()
    val paymentCardNetwork = this.network
    // Providers of all options joined with commas, e.g. providers A and B give "A,B"; null when
    // the options are null.
    val paymentCardProvider = paymentCardOptions?.joinToString(",") { it.provider.toString() }
    val order = this.order ?: 0
    val token = this.token
    val status = this.status
    // Flattens every option's payment options into one list; null entries add nothing.
    val paymentOptions = paymentCardOptions?.flatMap { it.options ?: listOf() } ?: listOf()
    return LyfPaymentCard(
        id,
        shortId,
        additionalData,
        cardHolderName,
        truncatedPAN,
        expirationDate,
        paymentCardNetwork,
        paymentCardProvider,
        order,
        token,
        status,
        paymentOptions
    )
}
