package app.factory

import app.onboarding.ConnectedCoroutineScope
import app.onboarding.NewsletterSubscriber
import cybetia.ConnectedState
import fr.valtavik.fidelite.screens.catalog.CatalogScreenMC
import fr.valtavik.fidelite.screens.catalog.CatalogScreenModel
import kotlin.coroutines.CoroutineContext

/**
 * AccountStateBase's kind-0 holder (the model injector's cybeTia): one session model that the kind's
 * screens cast to the part they read, the catalogues (CatalogPresenter), the newsletter
 * (PopinNewsLetter), the payment cards (MyCardInfoWithPaymentScreen) or the subscription sponsorship
 * (SubscriptionScreenModel).
 */
internal class AccountStates(context: CoroutineContext, connectedState: ConnectedState) :
    CatalogScreenMC by CatalogScreenModel(context, connectedState),
    NewsletterSubscriber by ConnectedCoroutineScope(context, connectedState),
    app.mycards.PaymentSource by app.mycards.PaymentCardInfoModel(context, connectedState),
    app.sponsorship.NewOffersScreen by app.sponsorship.SponsorshipInfosStore(context, connectedState)
