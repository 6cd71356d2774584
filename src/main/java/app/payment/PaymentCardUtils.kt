package app.payment

import androidx.biometric.b
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.fidelity.model.CardFamily
import fr.valtavik.fidelite.brirorix.model.LyfPaymentCard

val LyfPaymentCard.isExpired: Boolean
    get() {
        val expirationDate = expirationDate
        // A card with no expiration date counts as expired. Otherwise the date is compared as
        // epoch milliseconds against the current time.
        return expirationDate == null || expirationDate.toLong() < System.currentTimeMillis()
    }

/** [isExpired], in the form that the card lists call it. */
@JvmName("isExpiredNow")
fun LyfPaymentCard.isExpired() = isExpired

fun MessageManager.showAddCbForm(
    card: LyfPaymentCard,
    userFidType: CardFamily,
    openAddCb: () -> Unit,
    secondAction: (() -> Unit)?,
) {
    val c = analyticsTracker
    // FLOA users get their own title and message. Both titles are formatted with
    // card.additionalData.b().
    show(
        String
            .format(
                if (userFidType == CardFamily.FLOA) c.floaCardAlertTitle() else c.cardAlertTitle(),
                card.additionalData.b(),
            ),
        if (userFidType == CardFamily.FLOA) c.floaCardAlertMessage() else c.cardAlertMessage(),
        mainButton = AlertSpec.ErrorAction(
            c.addCardButtonLabel(),
            openAddCb,
        ),
        secondaryButton = AlertSpec.ErrorAction(
            c.secondaryButtonLabel(),
            secondAction,
        ),
    )
}

/** [showAddCbForm] with the names that the card selection passes its arguments by. */
@JvmName("showAddCbFormForSelection")
fun MessageManager.showAddCbForm(
    card: LyfPaymentCard,
    cardFamily: CardFamily,
    onAddOtherCard: () -> Unit,
    onContinue: () -> Unit,
) = showAddCbForm(card, cardFamily, onAddOtherCard, secondAction = onContinue)

/** The payment barcode, under the name that the card-info screens import it by. */
typealias PaymentBarCodeGenerator = payment.popin.PaymentBarCodeGenerator
