package app.payment

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.presented.SKAlert

/**
 * A component model's view, under the other names that the payment, card and date-picker models
 * build their screens' views from.
 */
val <V : SKComponentVC> SKComponent<V>.spec: V get() = view
val <V : SKComponentVC> SKComponent<V>.state: V get() = view
val <V : SKComponentVC> SKComponent<V>.alertSpec: V get() = view
val <V : SKComponentVC> SKComponent<V>.dialogView: V get() = view
val <V : SKComponentVC> SKComponent<V>.loaderView: V get() = view

/** Follows [source]'s values while this model lives (fetching them when it holds none), in the form with two options that the PIN screens write. */
fun <D> components.BaseItem.observe(source: app.cache.DataSource<D>, option: Boolean, extra: Any?, onChange: (D) -> Unit) =
    observe(source, onChange)

/** Goes back to [this] screen, taking off the screens above it, as the PIN screens go back to their host. */
fun components.NavigationHelper.exit() = parent?.resetTo(this)

/**
 * Shows the alert in the form that the payment screens write: title, message, whether it can be
 * cancelled, whether it closes the popup below (which this alert doesn't need), then its button.
 */
fun SKAlert.show(title: String?, message: String?, cancelable: Boolean, shouldCloseBackgroundPopup: Boolean, mainButton: SKAlert.Button? = null) =
    show(title, message, cancelable, mainButton = mainButton)

fun SKAlert.showAlert(title: String?, message: String?, cancelable: Boolean, shouldCloseBackgroundPopup: Boolean, mainButton: SKAlert.Button? = null) =
    show(title, message, cancelable, mainButton = mainButton)

fun SKAlert.showMessage(title: String?, message: String?, cancelable: Boolean, shouldCloseBackgroundPopup: Boolean, mainButton: SKAlert.Button? = null) =
    show(title, message, cancelable, mainButton = mainButton)

/** [show] with the cancellable flag under the name that the loyalty card's screen passes it by. */
fun SKAlert.show(message: String?, isCancelable: Boolean, positiveButton: SKAlert.Button?, negativeButton: SKAlert.Button?) =
    show(null, message, isCancelable, mainButton = positiveButton, secondaryButton = negativeButton)

/** A screen's view proxy, in the form with its binding and its activity's type that two card screens write. */
typealias ScreenViewProxyOf<B, A> = tech.skot.core.components.SKScreenViewProxy<B>

/** Goes back from [this] screen, as the card failure screen's close does. */
fun components.NavigationHelper.goBack() = dismiss()

/** A model as the scope of its work, under the name that the payment failure screens load in. */
val components.BaseItem.scope: kotlinx.coroutines.CoroutineScope get() = this

/** Follows [source]'s values while this model lives. */
fun <D> components.BaseItem.observe(source: app.cache.DataSource<D>, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }

/**
 * Runs [block] for a card screen, with its loader shown while it runs when [showLoader] is set; a
 * failure goes to [onError].
 */
fun card.api.AbstractCardFlowScreen.launchTask(
    showLoader: Boolean,
    onError: (Exception) -> Unit,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) = launch {
    val shownLoader = if (showLoader) loader as? tech.skot.core.components.SKLoader else null
    shownLoader?.workStarted()
    try {
        block()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        onError(e)
    } finally {
        shownLoader?.workEnded()
    }
}

/** A loader's view, under the name that the pay-later code popin builds its view from. */
val tech.skot.core.components.SKLoader.loader get() = view

/** [observe] of [component], in the compiled form that the pay-later code popin writes. */
fun <D> components.BaseItem.Companion.observe(
    component: components.BaseItem,
    source: app.cache.DataSource<D>,
    option: Boolean,
    extra: Any?,
    onChange: (D) -> Any?,
) = component.observe(source, option, extra) { value -> onChange(value) }

/** What the back key does while [this] screen's view shows, under the names that the payment and card screens set it by. */
fun tech.skot.core.components.SKScreenVC.setOnBack(action: () -> Unit) {
    (this as? tech.skot.core.components.SKScreenViewProxy<*>)?.setOnBack(action)
}

fun tech.skot.core.components.SKScreenVC.setOnBackAction(action: () -> Unit) = setOnBack(action)

fun tech.skot.core.components.SKScreenVC.setOnClose(action: () -> Unit) = setOnBack(action)

/** A tappable part of a styled text, written by [block], under the name that the payment screens add it by. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.link(onTap: () -> Unit, block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) =
    clickable(onTap, block)

/** A part of a styled text that [block] writes with its own taps and looks. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.link(block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) = block()

/**
 * Runs [block] in this model; an exception goes to [onError] instead. The compiled form that the
 * PIN check writes, with three options that this model doesn't need.
 */
fun components.BaseItem.launchGuarded(
    option1: Any?,
    option2: Any?,
    option3: Boolean,
    onError: (Exception) -> Unit,
    option4: Any?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
) = launch {
    try {
        block()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        onError(e)
    }
}

/** Whether this card network is one that the card detail shows with the bank card icon. */
fun String.isCardBrand(): Boolean = with(app.core.CardSupport) { isCard }

/** The add-card block's view contract, under the name that the view injector's subscription builder gives it. */
typealias AddCardSpec = payment.popin.AddCardSpec

/** A built view's root, under the name that the onboarding pager's holder resolves its drawables against. */
val tech.skot.core.components.SKComponentView<*>.contentView: android.view.View get() = view

/** The onboarding pager's page list, which draws the page indicator as its decoration. */
internal val androidx.viewpager2.widget.ViewPager2.indicator: androidx.recyclerview.widget.RecyclerView
    get() = getChildAt(0) as androidx.recyclerview.widget.RecyclerView

internal fun androidx.recyclerview.widget.RecyclerView.setDecoration(decoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration) =
    addItemDecoration(decoration)

/** An input's text, set under the names that the fee screen gives it. */
fun tech.skot.core.components.inputs.SKInput.setAmountText(amount: String) {
    text = amount
}

fun tech.skot.core.components.inputs.SKInput.setValue(value: String?) {
    text = value
}

/** A part of a styled text in [font], under the name that the onboarding's free-label style sets it by. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.setFont(font: tech.skot.core.view.Font?, block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) =
    font(font, block)

/** Sets a title bar's title from styled text, as the PIN screens write it. */
fun app.ui2.CardSectionView.setTitle(title: List<tech.skot.core.view.SKSpan>) = setTitle(ArrayList<Any>(title))

/** A part of a styled text in [font], under the compiled name that the fee screen's currency style sets it by. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.e(font: tech.skot.core.view.Font?, block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) =
    font(font, block)

/** A toggle row's switch, under the name that the card detail's pay-later box sets it by. */
val app.ui2.SwitchFieldItem.checkBox get() = switchOnOff

/** The biometric check, under the names that the card enrolment's view asks it by. */
internal fun app.actions.BiometricAuthenticator.checkFingerprintAvailable(onResult: (Boolean) -> Unit) = checkCanAuthenticate(onResult)
internal fun app.actions.BiometricAuthenticator.promptFingerprint(callback: (app.actions.AuthResult) -> Unit) = authenticate(callback)

/** An input's text, read and first filled under the names that the card rename screen gives it. */
val tech.skot.core.components.inputs.SKInput.inputText get() = text
fun tech.skot.core.components.inputs.SKInput.prefill(value: String) {
    text = value
}

/** The title bar's and the form's views, under the names that the card rename screen builds its view from. */
val app.ui2.TitledPopup.cardId get() = view
val app.ui2.FormSection.fieldState get() = view

/** The fee screen's view, built by the view injector under the name that the fee screen asks the texts table for it by. */
internal fun app.deeplink.TextFormatter.createPaymentFeeScreen(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    actionBar: app.ui2.CardSectionView,
    alert: tech.skot.core.components.presented.SKAlertVC,
    amountToBePaid: SKComponentVC,
    horizontalDatePicker: app.payment3.DatePickerContract,
    loader: components.LoaderView,
    paymentFourTimes: app.payment3.PaymentViewFactory,
    description: String,
    enabled: Boolean,
    legalNotice: ArrayList<*>,
    title: String,
    paymentTotalInitial: ArrayList<*>,
): ConnectedScopeContract = app.factory.sessionManager.createPaymentSummary(
    visibilityListener, actionBar, alert, amountToBePaid, horizontalDatePicker, loader, paymentFourTimes,
    description, enabled, legalNotice, title, paymentTotalInitial,
)

/** The alert's, the input's and the loader's views, under the name that the fee screen builds its view from. */
val SKAlert.proxy get() = view
val tech.skot.core.components.inputs.SKInput.proxy get() = view
val tech.skot.core.components.SKLoader.proxy get() = view

/** The instalment amount, set under the name that the fee screen gives it. */
fun app.payment3.PaymentViewFactory.setText(text: String) {
    amount = text
}

/** What a screen's view does when it is dismissed (by its back key), under the names that the fee and card failure screens set it by. */
@JvmName("setOnDismissAction") fun tech.skot.core.components.SKScreenViewProxy<*>.setOnDismiss(action: () -> Unit) = setOnBack(action)
var tech.skot.core.components.SKScreenViewProxy<*>.onDismiss: (() -> Unit)?
    get() = null
    set(action) {
        action?.let { setOnBack(it) }
    }

/** Shows [page] above this screen, as the onboarding shows its information page. */
fun components.NavigationHelper.showPopup(page: components.NavigationHelper) = push(page)

/** The pay-later confirmation's view, built by the view injector under the name that the PIN step's model asks for it by. */
internal fun app.factory.ComponentFactory.createPresenter(
    visibilityListener: tech.skot.core.components.SKVisiblityListener,
    horizontalDatePicker: app.payment3.DatePickerContract,
    loader: components.LoaderView,
    payDiff: tech.skot.core.components.SKButtonVC,
    payDirect: tech.skot.core.components.SKButtonVC,
    description: ArrayList<tech.skot.core.view.SKSpan>,
    retryAction: RetryPinAction,
    openAction: OpenPaymentScreenAction,
) = createDatePicker(visibilityListener, horizontalDatePicker, loader, payDiff, payDirect, description, retryAction, openAction)

/** A styled text that [block] writes, under the name that the pay-later confirmation builds its description by. */
fun tech.skot.core.view.SpanListFactory.create(block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) = skSpannedString(block)

/** The add-card screen's view, built under the name that the add-card screen asks the view injector for it by. */
internal fun app.factory.ComponentFactory.createFlow(
    owner: tech.skot.core.components.SKVisiblityListener,
    lifecycleOwner: SKComponentVC,
    viewState: SKComponentVC,
): Flow = AddCbFormView(owner, lifecycleOwner as app.dialog.Alert, viewState as tech.skot.core.components.SKLoaderViewProxy)

/** The 3-D Secure failure's model at the screen's start: the refused cards are deleted. */
suspend fun AddCbTdsFailureScreenMC.load() = deleteRejectedCard()

/** The PIN pad's empty and filled dots, under the names that the PIN check's entry handler reads them by. */
val app.deeplink.TokenSet.pinDotEmpty get() = emptyDot
val app.deeplink.TokenSet.pinDotFilled get() = filledDot

/** The PIN confirmation before an in-store payment, as the card subscription screen opens it. */
typealias InStorePaymentScreen = CheckCbCodeScreen

/** The session's payment cards, as the card payment service reaches them. */
val cybetia.ConnectedState.cardApi get() = paymentBusiness

/** The payment card [id]; a card that the list doesn't hold throws. */
suspend fun fr.valtavik.fidelite.model.business.PaymentBMImpl.loadCard(id: String) =
    getPaymentCard(id) ?: throw fr.valtavik.fidelite.model.business.PaymentException.NoCardFound

/** Pays with card [cardId]: it becomes the selected card that the next in-store payment uses. */
@Suppress("UNUSED_PARAMETER")
suspend fun fr.valtavik.fidelite.model.business.PaymentBMImpl.payWithCard(cardId: String, returnUrl: String?) = setSelectedPaymentCard(cardId)

/** The payment set-up's phone row: [label] above its [input], with a status icon on the right. */
class PhoneRow<T : tech.skot.core.components.inputs.SKInput>(label: String, val input: T) : components.BaseItem() {
    private val row = app.ui2.LabelledViewModel(label).apply { scope.setItems(listOf(input)) }
    override val view get() = row.view
}

/** A typed number's check, as the payment set-up's phone input tells it ([tech.skot.core.components.inputs.SKInput.Validator.Result]). */
val Any?.isValid get() = (this as? tech.skot.core.components.inputs.SKInput.Validator.Result)?.isValid() == true

/** The icon on a field's right, as the payment set-up marks its valid fields. */
fun app.ui2.CasinoFieldVC.setStatusIcon(icon: tech.skot.core.view.Icon?) {
    rightIcon.value = icon
}

/** Shows [ticket]'s address (number and street, postal code and city) in [section]. */
fun app.core.CollectionHelper.bindTicket(section: app.ui2.ContentSection, ticket: app.ui2.SgoTicket) = section.nodeContent.setInputValue(
    listOf(listOfNotNull(ticket.ticketCode, ticket.label).joinToString(" "), listOfNotNull(ticket.extra, ticket.note).joinToString(" "))
        .filter { it.isNotBlank() }.joinToString(", ")
)

/** The part of the profile's address beside the street: its number. */
val fr.valtavik.fidelite.model.models.user.UserInfos.addressComplement get() = streetNumber

fun tech.skot.core.components.inputs.SKInput.setText(text: String?) = setValue(text)
