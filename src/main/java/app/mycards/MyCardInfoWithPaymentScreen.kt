/*
 * Builds the my-card screen with payment from a payment popin, a payment card view model with its
 * bar code, two action buttons and a navigation state's loader, all handed to one visibility view.
 * The session's payment source drives it. At start, its enabled flag configures the popin's
 * settings. Then each status and brand count pair chooses which views show and which brands text
 * is used. The base class reaches these parts through the overridden getters.
 */
package app.mycards

import account.AccountStateBase
import app.actions.ServiceLocator
import app.core.AppScope
import app.core.combineAsPair
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.viewInjector
import app.payment.PaymentOnboardingScreen
import app.payment.data.CardWithPaymentViewModel
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.ui2.ActionButton
import card.api.MyCardScreen
import components.CaisseActions
import components.NavigationState
import cybetia.SessionSource
import formatting.StringFormat
import fr.valtavik.fidelite.model.models.payment.ValidatedCards
import payment.popin.PaymentBarCodeGenerator
import spans.TextFormat
import spans.formatSpans
import spans.spannedString

class MyCardInfoWithPaymentScreen(
    connectedState: SessionSource,
    private val withPayment: Boolean,
    paymentBarCodeGenerator: PaymentBarCodeGenerator,
) :  AccountStateBase(connectedState) {

    /**
     * Only its loader view is used here, as the card list view that the visibility view toggles;
     * the loader getter returns this object to the base.
     */
    override val cardPageState = NavigationState()

    /**
     * It is built with isCancellable false. Its click opens payment onboarding, passing the
     * withPayment flag and the cashier actions' navigation helper.
     */
    val cardDetailsView = PaymentPopin(
        spanned = spannedString {
                +analyticsTracker.paymentPopinText
        },
        isCancellable = false,
        onClic = {
            navigate(PaymentOnboardingScreen(connectedState, withPayment, CaisseActions.instance.navigationHelper()))
        }
    )

    /**
     * This getter returns the popin, and screenState below returns this same getter, so both name
     * one object.
     */
    override val authenticator get() = cardDetailsView

    override val cardStore = CardWithPaymentViewModel(
        connectedState,
        navigationHelper= CaisseActions.instance.navigationHelper(),
        paymentBarCodeGenerator = paymentBarCodeGenerator
    )

    /**
     * It is exposed as footerSection, and its click goes to the plain my-card screen;
     * cardToolbar's click goes to payment onboarding instead.
     */
    private val paymentToolbar = ActionButton(
        text = cacheStore.paymentToolbarTitle,
        spanned2 = spannedString {
            +analyticsTracker.paymentToolbarText
        },
        onClick={navigate(MyCardScreen(connectedState))}
    )

    override val footerSection get() = paymentToolbar

    private val cardToolbar = ActionButton(
        text = cacheStore.cardToolbarTitle,
        spanned2 = spannedString {
            +analyticsTracker.cardToolbarText
        },
        onClick = {
            navigate(
                PaymentOnboardingScreen(connectedState, withPayment, CaisseActions.instance.navigationHelper())
            )
        }
    )

    override val navigationHandler get() = cardToolbar

    /**
     * It takes five views and starts with all four flags false; the status observer below replaces
     * them with one of two fixed sets.
     */
    private val visibilityView = viewInjector.createVisibilityView(
        this,
        cardDetailsView = cardDetailsView.view,
        paymentBarCodeView = cardStore.barCodeView,
        cardListView = cardPageState.loaderView,
        paymentToolbar = paymentToolbar.button,
        cardToolbar = cardToolbar.button,
        initialVisibilities = VisibilityView.Visibilities(
            false,
            false,
            false,
            false
        )
    )

    override val itemDelegate get() = visibilityView

    /** Kind 0 releases these on destroy: the card, the popin and the card list's loader. */
    override val personalInfo get() = cardStore
    override val screenState get() = authenticator
    override val loader get() = cardPageState

    init {

        // The single result of isEnabled sets both the enabled and the auto-renew settings. The
        // popin's view is made visible directly, after both are set.
        this.launch{
            val isPaymentEnabled = (connectedStateHolder as PaymentSource).isEnabled()
            with(cardDetailsView.content.settings) {
                this.setEnabled(isPaymentEnabled)
                setAutoRenew(isPaymentEnabled)
            }
            cardDetailsView.view.isVisible = true
        }

        // Cards state and brand count are observed together as a pair
        observe(combineAsPair((connectedStateHolder as PaymentSource).getStatus(),  (connectedStateHolder as PaymentSource).getFlow())){ (status: ValidatedCards?, payload: Int) ->

            when (status) {

                // With no validated cards, the page is reported without a bank card and only the
                // first flag is set. The brand count is formatted into the no-card text by
                // StringFormat.format.
                null -> {
                    ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackPageName(
                        PageName.ma_carte,
                        "ma_carte_paiement_sansCB", null
                    )

                    visibilityView.setVisibilities(
                        VisibilityView.Visibilities(
                            true,
                            false,
                            false,
                            false
                        )
                    )
                    // The four parts apply in order: plain, an underlined link that runs
                    // NoCardBrandsLinkAction, plain, then highlighted.
                    visibilityView.setBrands(
                        formatSpans(
                            StringFormat.format(analyticsTracker.noCardBrandsText, payload),
                            TextFormat.Part(),
                            TextFormat.Part(underline = true, onClick = NoCardBrandsLinkAction),
                            TextFormat.Part(),
                            TextFormat.Part(style = TextFormat.Style.Highlight)
                        )
                    )
                }

                else -> {
                    // With any validated cards, the page is reported with a bank card. The first
                    // flag is cleared and the other three are set, the reverse of the null case.
                    ServiceLocator.getService(AppScope.scope, AnalyticsSink::class.java).trackPageName(
                        PageName.ma_carte,
                        "ma_carte_paiement_CB", null
                    )

                    visibilityView.setVisibilities(
                        VisibilityView.Visibilities(
                            false,
                            true,
                            true,
                            true
                        )
                    )

                    // Here plain replace puts the count in, so every %s becomes the number: a
                    // count of 12 turns "%s brands" into "12 brands". The link part runs
                    // CardBrandsLinkAction.
                    visibilityView.setBrands(
                        formatSpans(
                            analyticsTracker.cardBrandsText.replace("%s", payload.toString()),
                            TextFormat.Part(),
                            TextFormat.Part(underline = true, onClick = CardBrandsLinkAction),
                            TextFormat.Part(),
                            TextFormat.Part(style = TextFormat.Style.Highlight)
                        )
                    )
                }
            }
        }
    }
}
