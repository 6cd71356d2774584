package androidx.biometric

import app.network.getServices
import fr.valtavik.fidelite.brirorix.model.CardAdditionalData

/**
 * A payment card's name, read from its additional data: the JSON that the card list keeps with
 * each card (PaymentCardMappers writes it from the API's CardAdditionalData).
 */
object q0_2 {
    fun b(additionalData: String?): String? = additionalData?.b()
}

/** The card name that this additional data holds; null when it holds none or isn't readable. */
fun String.b(): String? = try {
    getServices().decodeFromString(CardAdditionalData.serializer(), this).cardName
} catch (e: IllegalArgumentException) {
    // kotlinx.serialization's decoding errors are IllegalArgumentExceptions.
    null
}
