/*
 * Builds the screen that shows the anti-waste recap for a store. On creation it reloads its model,
 * sets the back action, and loads the loading and message states if they have expired. It then
 * watches the store and the anti-waste status together. An available status turns off the loading
 * indicator and fills the recap, and any other status shows an error. The screen's parts are
 * handed to the session manager, which builds the presenter used as the screen's view. Back pops
 * the navigation stack.
 */
package zenberix.payment

import account.HomeStateBase
import app.cache.CachedValue
import app.core.combine
import app.deeplink.toSpannableText
import app.factory.ServicesKt
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.antigaspi.AntigaspiStatus
import loyalty.card.LabelCardItem
import navigation.BasePresenter
import navigation.CaisseActions
import zenberix.payment.RecapErrors as NavigationHelper
import navigation.NavigationState
import tech.skot.core.view.ScaleDsl
import tech.skot.core.view.skSpannedString

internal class ZenbeRixRecapScreen2(connectedState: SessionSource) :
    HomeStateBase(connectedState, 1) {

    /** The recap's model, which the model injector builds on the screen's session. */
    val viewModel: Any = ServicesKt.userRepository.createScreenScope(coroutineContext, connectedState)

    override val titleBar: TitledPopup = TitledPopup(
        ServicesKt.analyticsTracker
            .title()
            .toSpannableText(),
        navigationBar = CardSectionView.TitleAction.IconAction(
            ServicesKt.cacheStore.defaultIcon(),
            null,
            BackAction
        )
    )

    override val navigationView: NavigationState = NavigationState()

    /**
     * Starts with an empty label and a tap that does nothing; the recap coroutine later sets the
     * title, icon, status and price range on its view.
     */
    override val connectionState: LabelCardItem = LabelCardItem(
        label = skSpannedString(SpannedStringBuilder),
        onTap = EmptyAction
    )

    override val receiptData: PollingLauncher = PollingLauncher(
        onConfirm = BackAction
    )

    /**
     * Properties initialize in declaration order, so each part whose view is passed here must be
     * declared above this one.
     */
    override val presenter: PaymentScreenEvents = ServicesKt
        .sessionManager
        .createPreferredStoreScreen(
            this,
            titleBar.view,
            navigationView.view,
            connectionState.view,
            receiptData.view
        )

    init {
        // delegate is a getter over viewModel, which is already set here because it is declared
        // above this block; the getter throws if the model is not a ZenbeRixViewModel.
        delegate.reload()
        (presenter as BasePresenter).setOnBack(BackAction)

        // Wait for the loading state, then for the message state
        launch {
            val loadingValue = delegate.getLoadingState()
            CachedValue.loadIfExpired(loadingValue)

            val messageValue = delegate.getMessageState()
            CachedValue.loadIfExpired(messageValue)
        }

        // Fill the recap once the store and the anti-waste status are known
        observe(combine(
            flow = delegate.getItems(),
            flow2 = delegate.getLoadingState()
        )) { (storeWithStatus, status) ->
            when (status) {
                is AntigaspiStatus.Available -> {
                    val antigaspi = status.antigaspi
                    val view = connectionState.view
                    view.setLoading(false)
                    // Each available emission launches a new fill, so repeated emissions can run
                    // several fills of the same view.
                    launch {
                        recapLoadCoroutine(this@ZenbeRixRecapScreen2, storeWithStatus, antigaspi)
                    }
                }
                else -> {
                    NavigationHelper.showError(this@ZenbeRixRecapScreen2)
                }
            }
        }
    }

    private val delegate: ZenbeRixViewModel
        get() = viewModel as ZenbeRixViewModel

    /** The screen's view, built by the view injector above, as its base reads it. */
    override fun getScreenView() = presenter

    object BackAction : () -> Unit {
        override fun invoke() {
            CaisseActions.instance.pop()
        }
    }

    // Builds an empty title
    object SpannedStringBuilder : (ScaleDsl.ScaleBuilder) -> Unit {
        override fun invoke(p1: ScaleDsl.ScaleBuilder) {

        }
    }

    object EmptyAction : () -> Unit {
        override fun invoke() {

        }
    }
}
