/*
 * Payment failures as a sealed set of exceptions with French user messages. Most are singletons.
 * PaymentOptionsDenied is the exception that wraps an SDK error.
 */
package fr.valtavik.fidelite.model.business

import fr.valtavik.fidelite.brirorix.model.LyfError
import fr.valtavik.fidelite.model.CasinoException

sealed class PaymentException(
    final override val errorMessage: String,
    final override val cause: Throwable?,
) : CasinoException(errorMessage, null) {
    object NoCardFound : PaymentException("Impossible de récupérer la CB", null)
    object NoConsumerFound : PaymentException("Impossible de récupérer le Consumer", null)
    /**
     * The card mapper throws these three and the holder-name one when a field is null.
     */
    object MissingId : PaymentException("Le champ ID de la CB est manquant", null)
    object MissingShortId : PaymentException("Le champ shortID de la CB est manquant", null)
    object MissingVerifier : PaymentException("Le verifier n'est pas disponible", null)

    object MissingCardHolderName : PaymentException(
        "Le champ cardHolderName de la CB est manquant",
        null
    )

    object ExternalLoyaltiesProblem : PaymentException(
        "Impossible de récupérer les externalLoyalties",
        null
    )

    /**
     * The wrapped error is both the data class's compared field and the exception's cause, so two
     * instances are equal when their errors are equal.
     */
    data class PaymentOptionsDenied(val error: LyfError.GenericError) :
        PaymentException("Options de paiement refusées", error)
}
