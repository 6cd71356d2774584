// The view injector's calls under the names that this package's knot files give them.
package app.subscription3

import app.factory.ComponentFactory

/** The payment options' card ([ComponentFactory.createPaymentOptionsCard]) of the P4X card, the pay switch and the recurrent card. */
internal fun ComponentFactory.createPaymentOptionsProxy(
    p4xOptionCard: payment.popin.OptionCardSpec, paymentSwitch: app.ui2.ButtonView, recurrentCard: RecurrentCardSpec,
) = createPaymentOptionsCard(p4xOptionCard, paymentSwitch, recurrentCard)

/** The recurrent card's switch row, as the payment options read it: the card itself, whose switch it holds. */
val RecurrentCardItem.recurrentSwitch: ToggleState get() = this
fun ToggleState.setVisible(visible: Boolean) {
    isVisible = visible
}
fun ToggleState.isEnabled() = isEnabled

/** The rates popin ([ComponentFactory.createSubscriptionPriceScreen]) as the rates sheet builds it. */
internal fun ComponentFactory.createPriceRatesPopinProxy(visibilityListener: app.core.VisibilityListener, rates: tech.skot.core.components.SKComponentVC) =
    createSubscriptionPriceScreen(visibilityListener, rates as app.subscription.SubscriptionPriceSpec)

/** The rates block's card and its rates, under the names that the rates sheet gives them. */
val app.subscription.PriceRatesViewModel.ratesList get() = rateAdapter
fun app.subscription.PriceRatesViewModel.setRates(priceRates: List<payment.PriceRate>, selectedRate: payment.PriceRate?) =
    updatePriceRates(priceRates, selectedRate)
fun app.subscription.CatalogsScreenContract.setActive(active: Boolean) = setCardVisible(active)

/**
 * A payment mode of the subscription payment choice: its card ([model]) with [icon], [title] and [subtitle],
 * enabled or not; a tap tells [onTap] whether the mode can be used.
 */
class ToggleItemModel(icon: tech.skot.core.view.Icon, title: String, enabled: Boolean, subtitle: String? = null, onTap: (Boolean) -> Unit) {
    val model = PaymentItemModel(icon, title, enabled, subtitle, onTap)
}

/**
 * The pay-with-savings popin: what the rate costs, when the subscription then ends and what the account keeps,
 * the mentor code input where the user may still give one ([showWarning]), and its confirm and cancel buttons.
 * A confirmed payment closes the popin and calls [onApprove]; a refused one calls [onError].
 */
class SubscriptionModel(
    val connectedState: cybetia.SessionSource,
    price: Double,
    priceText: String,
    val priceRate: payment.PriceRate,
    private val onApprove: () -> Unit,
    private val onError: () -> Unit,
    showWarning: Boolean,
) : components.NavigationHelper() {
    /** The account's balance once the rate is paid. */
    val lazyValue = lazy { SavingsDifference(price, this)() }

    /** The mentor code input: its text is the code sent with the payment. */
    val cardModel = tech.skot.core.components.inputs.SKInput(app.factory.analyticsTracker.labelCodeParrPlaceholder, isSkippable = true)
    val urlHelper get() = (connectedState as cybetia.ConnectedState).subscriptionBusiness
    private val loader = tech.skot.core.components.SKLoader()
    private val mentorCodeField = app.ui2.LabelledViewModel(app.factory.analyticsTracker.labelCodeParr).apply {
        if (showWarning) scope.setItems(listOf(cardModel))
    }

    override val view = app.factory.sessionManager.createMentorCodeView(
        this,
        mention(tech.skot.core.view.skSpannedString(SpannedPriceLabel(this))),
        mention(app.deeplink.toSpannableText(priceText)),
        mention(tech.skot.core.view.skSpannedString(SavingsSpannedText(this))),
        loader.view,
        mentorCodeField.view,
        { dismiss() },
        { launch { runCatching { PopinSubscriptionConfirm(this@SubscriptionModel).confirm() }.exceptionOrNull()?.let { ErrorTreatmentRef(this@SubscriptionModel)(it as Exception) } } },
        app.factory.analyticsTracker.popinAboConfirmBeforePaymentTitle,
    )

    private fun mention(text: ArrayList<tech.skot.core.view.SKSpan>) =
        app.factory.sessionManager.advantageItems(text, app.factory.accountStore.getPrimary())

    fun onTap() = onApprove()

    /** A refused payment: its message goes to the screen's error, which says it its own way. */
    @Suppress("UNUSED_PARAMETER")
    fun onRateSelected(message: String) = onError()

    fun handleError(message: String?, error: Exception) {
        logging.AppLogger.errors.report(cause = error)
        onError()
    }
}

/** The mentor code typed in the input. */
val tech.skot.core.components.inputs.SKInput.id get() = text

/** Pays [ean] from the account's savings, with the mentor code given, if any. */
suspend fun app.business.SubscriptionBMImpl.confirmSubscription(ean: String, mentorCode: String?) = payBySavings(ean, mentorCode)

/**
 * The popin shown once a subscription is paid: [priceText] (the new end date) and [details], with the
 * subscription message where it renews one ([isEnding]); both buttons close it.
 */
class PriceRateItemState(priceText: String, details: String, isEnding: Boolean) : components.NavigationHelper() {
    private val advantages = tech.skot.core.components.SKList()
    override val view = app.factory.sessionManager.createAdvantagesList(
        this, advantages.view, isEnding, app.deeplink.toSpannableText("$priceText\n$details"), { dismiss() }, { dismiss() },
    )
}
