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
    visibilityListener: app.core.VisibilityListener, actionBar: app.ui2.ActionBarVC, advantages: components.ListSpec,
    alert: app.dialog.Alert, continueButton: controls.ActionButton, dialog: app.dialog.DialogVC, faqButton: controls.ActionButton,
    itemFriendInvite: app.ui2.SettingItemVC, itemSubscriptionManage: app.ui2.SettingItemVC, loader: components.LoaderPresenter,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC, subscriptionPriceRates: app.subscription.RatesProxy,
    subscriptionPriceRecurrentRates: app.subscription.PriceRatesProxy, subscriptionStatus: app.subscription.SubscriptionStatusProxy,
    details: app.factory.SubscriptionDetails?, subscriptionOptionTitleInitial: ArrayList<tech.skot.core.view.SKSpan>,
) = subscriptionScreen(
    visibilityListener, actionBar, advantages, alert, continueButton, dialog, faqButton, itemFriendInvite, itemSubscriptionManage,
    loader, snackBar, subscriptionPriceRates, subscriptionPriceRecurrentRates, subscriptionStatus, details, subscriptionOptionTitleInitial,
)

/** Closes through [action] when the user goes back. */
fun tech.skot.core.components.SKScreenVC.setOnClose(action: () -> Unit) {
    (this as? tech.skot.core.components.SKScreenViewProxy<*>)?.setOnBack(action)
}
