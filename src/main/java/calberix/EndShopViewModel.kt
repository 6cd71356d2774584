/*
 * Builds the end-shop screen: a header with a close icon, a basket recap, a close button and a
 * launcher that opens checkout. All of their views go to the component factory. Each close path
 * (header icon, button and the component's own close) runs the same lambda, which goes back once.
 * In init, the view model refreshes the basket's advantage through its payment source and then
 * reloads the payment cache only if it has expired. The delegate is declared before init, so it
 * exists when that coroutine reads it.
 */
package calberix

import base.BaseItem
import base.BasePresenter
import base.ItemDelegate
import base.NavigationHelper
import base.NavigationState2
import app.calberix.recap.RecapPanierPresenter
import cache.loadIfExpired
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.core.ConsumerKeys
import app.payment.setOnClose
import app.factory.Services
import logging.Logger2
import app.transaction.PollingLauncher
import app.deeplink.toSpannableText
import app.factory.modelInjector
import screens.ScanExpressStateModel2
import cybetia.CalbeRixState

internal class EndShopViewModel(
    calbeRixState: CalbeRixState,
) : ScanExpressStateModel2(calbeRixState) {
    private val logger = Logger2("CalbeRixEndShopScreen")
    /**
     * A single lambda shared by the header icon, the button and setOnClose, so every close path
     * leaves the screen the same way.
     */
    private val close: () -> Unit = {
        NavigationHelper.goBack(this)
    }
    private val header =
        TitledPopup(
            title =
                Services.analyticsTracker
                    .sgoEndShopTitle
                    .toSpannableText(),
            action =
                CardSectionView.TitleAction.IconAction(
                    Services.configStore.closeIcon(),
                    null,
                    close,
                ),
            subtitle = null,
        )
    /**
     * Given the same session state as checkout, so the recap and the checkout show the same
     * basket. Its callback is an empty lambda.
     */
    private val basketRecap = RecapPanierPresenter(calbeRixState) {}
    private val button =
        PollingLauncher(
            action = close,
        )
    /**
     * Opens checkout with the same session state, then takes this end-shop screen off the back
     * stack.
     */
    private val modal =
        PollingLauncher(
            action = {
                val nextScreen = CalbeRixCheckoutScreen(calbeRixState)
                push(nextScreen)
                NavigationHelper.goBack(this)
            },
        )
    val loaderState = NavigationState2()
    private val component =
        Services.componentFactory.createEndShopComponent(
            this,
            header.view as app.ui2.ActionBarVC,
            button.view,
            modal.view,
            loaderState.view,
            basketRecap.view,
        )

    /** The checkout's model: the trip's payment status and its loyalty pot. */
    internal val delegate = modelInjector.getCalbeRixPaymentSource(coroutineContext, calbeRixState)

    init {
        (component as BasePresenter).setOnClose(close)
        BaseItem.launch(this) {
            logger.log("basketAdvantage update from CalbeRixEndShopScreen")
            ConsumerKeys.runScoped {
                // The delegate must implement CalbeRixPaymentSource. Status is fetched before
                // the cache reload, and the reload happens only if the cache has expired.
                with(this@EndShopViewModel.delegate as CalbeRixPaymentSource) {
                    fetchPaymentStatus()
                    paymentFlow.loadIfExpired()
                }
            }
        }
    }

    override fun getStateController(): BaseItem = header

    override fun getPaymentRepository(): PollingLauncher = button

    override fun getMenuBar(): PollingLauncher = modal

    override fun getDialogs(): RecapPanierPresenter = basketRecap

    override fun getNavigation(): NavigationState2 = loaderState

    override fun getItemDelegate(): ItemDelegate = component
}
