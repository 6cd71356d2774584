package account

import app.factory.modelInjector
import cybetia.SessionProvider
import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * One base for several screens (transactions, the CB4x profile form, the paperless receipts, the
 * subscription by card, the payment code, the scan-express pay landing): kind tells them apart.
 * Each subclass maps the members its own kind reads onto its own components; a member a kind has
 * no use for stays null.
 */
abstract class ExpressStateBase private constructor(
    /** The session; the subclasses keep it under their own names. Null on a scan-express trip's screen. */
    val sessionSource: SessionSource?,
    /** The scan-express trip's session, for the screens built on it. */
    val sessionProvider: SessionProvider?,
    val kind: Int
) : SKScreen<SKScreenVC>() {

    constructor(sessionSource: SessionSource, kind: Int) : this(sessionSource, null, kind)

    constructor(sessionProvider: SessionProvider, kind: Int) : this(null, sessionProvider, kind)

    /**
     * The kind's model, as the model injector builds it for the session: kind 5 the paperless
     * receipts' (read as service), kind 7 the pay-later code's fees, kind 8 the payment profile
     * form's (read as repository), kind 11 the card subscription's (read as viewModel), kind 13
     * the scan-express pay landing's, kind 12 the transactions list's (read as delegate).
     */
    open val service: Any? = when (kind) {
        5 -> modelInjector.createOblaVioScreenModel(coroutineContext, sessionSource!!)
        7 -> modelInjector.createAppStateHolder(coroutineContext, sessionSource!!)
        8 -> modelInjector.createProfileSubmitScope(coroutineContext, sessionSource!!)
        11 -> modelInjector.createSubscriptionByCbScreenModel(coroutineContext, sessionSource!!)
        12 -> modelInjector.createTransactionsScreenModel(coroutineContext, sessionSource!!)
        13 -> modelInjector.createCalbeRixPayLandingScreenModel(coroutineContext, sessionProvider!!)
        else -> null
    }

    open val viewModel: Any? get() = service
    open val repository: Any? get() = service

    open val navigator: Any? get() = null
    open val tracker: Any? get() = null
    open val primaryTile: Any? get() = null
    open val secondaryTile: Any? get() = null
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("delegateModel") open val delegate: Any? get() = service
    open val actionBar: Any? get() = null
    open val list: Any? get() = null
    open val snackBar: Any? get() = null
    open val loader: Any? get() = null

    open fun getHeaderView(): Any? = null
    open fun secondaryButton(): Any? = null
    open fun navigationState(): Any? = null
    open fun getContent(): Any? = null

    /** The view, where a kind gives it as its content (the card subscription's) or its items (the payment profile form's). */
    override fun view() = (getContent() ?: items()) as? tech.skot.core.components.SKComponentVC
    open fun screenStack(): Any? = null
    open fun primaryButton(): Any? = null
    open fun helpButton(): Any? = null
    open fun getHeader(): Any? = null
    open fun getMessages(): Any? = null
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("payButtonPart") open fun getPayButton(): Any? = null
    open fun getCardSelector(): Any? = null
    open fun getCardSummary(): Any? = null
    open fun getPopins(): Any? = null
    open fun getPriceRateItem(): Any? = null
    open fun getInfoSheet(): Any? = null
    open fun getNavigation(): Any? = null
    open fun getPopinState(): Any? = null
    open fun getPaymentOptions(): Any? = null
    open fun titleSection(): Any? = null
    open fun addressItem(): Any? = null
    open fun messages(): Any? = null
    open fun birthDateItem(): Any? = null
    open fun phoneItem(): Any? = null
    open fun emailItem(): Any? = null
    open fun lastNameItem(): Any? = null
    open fun civilityMrItem(): Any? = null
    open fun civilityMrsItem(): Any? = null
    open fun firstNameItem(): Any? = null
    open fun navigation(): Any? = null
    open fun items(): Any? = null
    open fun validateItem(): Any? = null

    /** Kind 13's parts (the scan-express pay landing). */
    open val topBarComponent: Any? get() = null
    open val addCardBlock: Any? get() = null
    open val alertComponent: Any? get() = null
    open val paymentModeTabs: Any? get() = null
    open val bottomSheetComponent: Any? get() = null
    open val p4xBlock: Any? get() = null
    open val payButton: Any? get() = null
    open val pageLoader: Any? get() = null
    open val pinBlock: Any? get() = null
    open val basketRecap: Any? get() = null
    open val cardBlock: Any? get() = null
    open val cagnotteBlock: Any? get() = null
    open val snackBarComponent: Any? get() = null

    /** Kind 14's parts (the shopping list's search suggestions screen). */
    open fun searchBarComponent(): Any? = null
    open fun presentedComponent(): Any? = null
    open fun suggestionsStoreComponent(): Any? = null
    open fun sectionStateComponent(): Any? = null
    open fun suggestionListComponent(): Any? = null
    open fun clippedStateComponent(): Any? = null
    open fun filterStateComponent(): Any? = null
}
