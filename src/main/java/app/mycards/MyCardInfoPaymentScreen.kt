package app.mycards

import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.modelInjector
import app.factory.viewInjector
import app.onboarding.FidelityCardStatusPresenter
import app.onboarding.FidelityCardViewModel
import app.payment.PaymentOnboardingScreen
import app.payment.data.CardWithPaymentView
import app.payment.data.CardWithPaymentViewModel
import app.ui2.ActionButton
import app.ui2.SettingItemVC
import card.api.MyCardScreen
import components.CaisseActions
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import payment.popin.PaymentBarCodeGenerator
import spans.spannedString
import tech.skot.core.components.SKLoader
import tech.skot.core.components.SKScreen

/**
 * The card page of a partner credit card (the FLOA family), its only page: the card with its
 * payment barcode once a payment card is validated, else the loyalty card and the block that adds
 * one; the rows that open the payment cards and the payment onboarding (view: MyCardInfoFloaScreenVC).
 * Its parts are those of the loyalty card's page with payment (MyCardInfoWithPaymentScreen).
 */
class MyCardInfoPaymentScreen(connectedState: SessionSource, paymentBarCodeGenerator: PaymentBarCodeGenerator) : SKScreen<MyCardInfoFloaScreenVC>() {

    private val model: PaymentSource = modelInjector.createPaymentCardInfoModel(coroutineContext, connectedState)
    private val loader = SKLoader()
    private val fidelityCard = FidelityCardStatusPresenter(connectedState)
    private val cardStore = CardWithPaymentViewModel(
        connectedState,
        navigationHelper = CaisseActions.instance.navigationHelper(),
        paymentBarCodeGenerator = paymentBarCodeGenerator
    )
    private val addCard = PaymentPopin(
        spanned = spannedString { +analyticsTracker.paymentPopinText },
        isCancellable = false,
        onClic = { push(PaymentOnboardingScreen(connectedState, false, CaisseActions.instance.navigationHelper())) }
    )
    /** The box of the page's view that holds the add-card block. */
    private val cardsBox = tech.skot.core.components.SKBox(listOf(addCard))
    private val manageCard = ActionButton(
        text = cacheStore.paymentToolbarTitle,
        spanned2 = spannedString { +analyticsTracker.paymentToolbarText },
        onClick = { push(MyCardScreen(connectedState)) }
    )
    private val understandPayment = ActionButton(
        text = cacheStore.cardToolbarTitle,
        spanned2 = spannedString { +analyticsTracker.cardToolbarText },
        onClick = { push(PaymentOnboardingScreen(connectedState, false, CaisseActions.instance.navigationHelper())) }
    )

    override val view = viewInjector.myCardInfoFloaScreen(
        this,
        cardStore.barCodeView as CardWithPaymentView,
        cardsBox.view,
        fidelityCard.view as FidelityCardViewModel,
        loader.view,
        manageCard.button as SettingItemVC,
        understandPayment.button as SettingItemVC,
    )

    init {
        // As on the loyalty card's page with payment: the add-card block shows once its settings reflect the payment flag.
        launch {
            val isPaymentEnabled = model.isEnabled()
            with(addCard.content.settings) {
                setEnabled(isPaymentEnabled)
                setAutoRenew(isPaymentEnabled)
            }
            addCard.view.isVisible = true
        }
        // The card with payment shows once a payment card is validated.
        observe(model.getStatus()) { status: ValidatedCards? -> view.cardWithPaymentVisible = status != null }
    }
}
