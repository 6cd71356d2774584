// The subscription screen's base, view and model under the names that this package's knot files give them.
package subscription2

import app.factory.ComponentFactory
import app.factory.userRepository
import cybetia.SessionSource
import kotlinx.coroutines.flow.mapNotNull
import payment.SubscriptionScreenData

/** The subscription screen's view contract, as [SubscriptionScreen2] gives it. */
typealias SubscriptionScreenView = SubscriptionsView

/** The subscription screen's base: its model (savings, subscription state and card family) and the loader it shows at its foot. */
abstract class CardWithPaymentViewModel(connectedState: SessionSource) : components.NavigationHelper() {
    val subscriptionProvider = userRepository.createSubscriptionScreenModel(coroutineContext, connectedState)

    abstract val footer: core.NavigationState

    override fun onResume() {
        super.onResume()
        launch { subscriptionProvider.loadData() }
    }
}

/** The screen's data, each time it changes. */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionScreenModel.data() =
    (subscriptionScreenData as app.cache.DataSource<SubscriptionScreenData>).flow.mapNotNull { it?.value }

/** Loads the screen's data again. */
suspend fun SubscriptionScreenModel.refresh() = loadData()

/** [ComponentFactory.subscriptionScreen], as the subscription screen calls it. */
internal fun ComponentFactory.subscriptionView(
    visibilityListener: app.core.VisibilityListener, actionBar: tech.skot.core.components.SKComponentVC, advantages: components.ListSpec,
    alert: app.dialog.Alert, continueButton: controls.ActionButton, dialog: app.dialog.DialogVC, faqButton: controls.ActionButton,
    itemFriendInvite: app.ui2.SettingItemVC, itemSubscriptionManage: app.ui2.SettingItemVC, loader: components.LoaderPresenter,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC, subscriptionPriceRates: tech.skot.core.components.SKComponentVC,
    subscriptionPriceRecurrentRates: app.subscription.PriceRatesProxy, subscriptionStatus: tech.skot.core.components.SKComponentVC,
    details: app.factory.SubscriptionDetails?, subscriptionOptionTitleInitial: ArrayList<tech.skot.core.view.SKSpan>,
) = subscriptionScreen(
    visibilityListener, actionBar as app.ui2.ActionBarVC, advantages, alert, continueButton, dialog, faqButton, itemFriendInvite,
    itemSubscriptionManage, loader, snackBar, subscriptionPriceRates as app.subscription.RatesProxy, subscriptionPriceRecurrentRates,
    subscriptionStatus as app.subscription.SubscriptionStatusProxy, details, subscriptionOptionTitleInitial,
)

/** Shows [type]'s end date and days left in the details panel. */
fun app.subscription.SubscriptionDetailsViewModel.setDuration(type: payment.SubscriptionType.Ending) = applySubscriptionType(type)

// The components' views under the names that the subscription screen reads them by.
val tech.skot.core.components.presented.SKAlert.alertView get() = view
val tech.skot.core.components.SKButton.buttonView get() = view
val tech.skot.core.components.presented.SKDialog.sheetView get() = view
val tech.skot.core.components.SKLoader.stateView get() = view

/** Shows or hides the promos' card. */
fun app.subscription.PriceRatesProxy.setPromosVisible(visible: Boolean) {
    isCardVisible = visible
}

/** Shows or hides the rates' card. */
fun app.subscription.CatalogsScreenContract.setRatesVisible(visible: Boolean) = setCardVisible(visible)

/** Shows [newItems] in the list. */
fun tech.skot.core.components.SKList.submitItems(newItems: List<components.BaseItem>) = setItems(newItems)

fun tech.skot.core.components.presented.SKAlert.dismissAlert() = dismiss()

/** Shows [screen] in the bottom sheet. */
fun tech.skot.core.components.presented.SKDialog.showSheet(screen: components.NavigationHelper, cancelable: Boolean) = show(screen, cancelable)
fun tech.skot.core.components.presented.SKDialog.dismissSheet() = dismiss()

/** The day, month and year of a date. */
fun dateformat.DateFormatters.dateFormatter() = defaultFormat()

/** The end date of [priceRate] bought now (or at this subscription's end), in the receiver form. */
fun payment.SubscriptionType.formatPrice(priceRate: payment.PriceRate) = formatPrice(this, priceRate)

/** [priceRates]' rates for [paymentMethod] and [subscriptionType], in the form with the list first. */
fun filterPriceRates(priceRates: List<payment.PriceRate>, paymentMethod: payment.PaymentMethod, subscriptionType: payment.SubscriptionType) =
    priceRates.filterPriceRates(paymentMethod, subscriptionType)
