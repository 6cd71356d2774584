package calberix

/** The scan-express session as the basket recap takes it. */
typealias CalbeRixStateProvider = cybetia.SessionProvider

/** The card payment's status screen under the name its polling job and base give it. */
typealias CalbeRixCbStatusScreen = CbStatusPresenter

/** The rating screen's view contract (CalbeRixRatingScreen shows the trip's commentary form). */
interface ConnectedScopeContract : tech.skot.core.components.SKScreenVC

/** The evaluation screen's header action and back button: back to the main screen's home tab. */
object EvalHeaderAction : () -> Unit {
    override fun invoke() = app.common.openOnMainScreen { sections.selectTab(homeSection) }
}

/** The trip's session (the state's handler), under the name the Scan Express models read it by. */
val cybetia.CalbeRixState.session get() = calbeRixHandler

/** The user's vouchers and the offers to buy vouchers with, as the buying-vouchers model reads them. */
val cybetia.ConnectedState.voucherRepository get() = userBusiness
val app.business.UserBMImpl.vouchers get() = vouchersState
val app.business.OffersBMImpl.offerList get() = brdOffers

/** What is left to pay for the basket, its vouchers deducted. */
val fr.valtavik.fidelite.model.models.calberix.BasketAdvantage.amountToPay get() = totalCostWithVouchersToo

/** The trip's card payment status, as the card status screen polls it. */
suspend fun cybetia.SessionProvider.getTransactionStatus() = connectedState.calbeRixState!!.calbeRixHandler.fetchCbStatus()

/** The pay landing model's flows under the names that its screen reads them by. */
val CalbeRixPayLandingScreenModel.loyaltyEvents get() = getLoyaltyEvents()
val CalbeRixPayLandingScreenModel.paymentEvents get() = getPaymentEvents()
val CalbeRixPayLandingScreenModel.minMaxPayment get() = getLoyaltyStatusFlow()

/** The trip's connected state, as the pay landing hands it to the payment screens and popins. */
val cybetia.SessionProvider.events get() = connectedState

/**
 * The evaluation screen's smileys: each sends the trip's rating (the smiley, with the basket's
 * amount and item count) to customer service through the evaluation's model, then goes back to the
 * home tab.
 */
internal suspend fun CalbeRixEvalViewModel.sendRating(smiley: String) {
    repository.submitEndTrip(
        fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix(
            cart_amount = cartAmount,
            nb_products = cartItemCount.toString(),
            smiley_result = smiley,
        )
    )
    dismiss()
    app.common.openOnMainScreen { sections.selectTab(homeSection) }
}

/** The happy smiley (smileySuperButton, the screen's total line). */
internal class SmileyDelayCoroutine(private val screen: CalbeRixEvalViewModel) {
    suspend fun run() = screen.sendRating("super")
}

/** The middle smiley (smileyMehButton, the discount line). */
internal class LoadVouchersAction(private val screen: CalbeRixEvalViewModel) : () -> Unit {
    override fun invoke() {
        screen.launch { screen.sendRating("meh") }
    }
}

/** The unhappy smiley (smileyKoButton, the price line). */
internal class LoadPaymentAction(private val screen: CalbeRixEvalViewModel) : () -> Unit {
    override fun invoke() {
        screen.launch { screen.sendRating("ko") }
    }
}

/** A card picked in the pay landing's card picker: it becomes the payment card, and the picker closes. */
class CardSelectCoroutine(private val screen: CalbeRixPayLandingScreen, private val paymentCard: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard) {
    suspend fun run() {
        screen.service.validateCode(paymentCard.id)
        screen.modalNavigator.dismiss()
    }
}

/** The 4x popin's confirmation: the PIN is asked for a payment in instalments (its cancel asks it for a direct one). */
class P4xPopinConfirmAction(private val screen: CalbeRixPayLandingScreen) : () -> Unit {
    override fun invoke() = screen.showPinInput(fr.valtavik.fidelite.brirorix.model.LyfPaymentMode.Split)
}

/** The pay landing's set-address popin, dismissed: its modal closes. */
class AddressPopinCallback(private val screen: CalbeRixPayLandingScreen) : () -> Unit {
    override fun invoke() = screen.modalNavigator.dismiss()
}
