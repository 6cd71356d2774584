package app.mycards

import app.core.UserVouchers
import app.dialog.EventHolder
import app.dialog.MessageManager
import app.dialog.Navigation
import app.factory.accountStore
import app.factory.sessionManager
import components.ItemList
import components.NavigationState
import cybetia.SessionSource
import faq.IndexedScreenState

class MyCardsScreenVM(
    connectedState: SessionSource, manageCardClickAction: ManageCardClickAction
) : IndexedScreenState(connectedState, 4) {
    override val navigationState = NavigationState()
    override val cardSection = MessageManager()
    override val filterSection = Navigation()
    override val toolbarSection = EventHolder()
    override val toastsSection = ItemList()

    /**
     * Properties initialise in declaration order. The sections above must stay declared before
     * this line, or their fields would still be null here.
     */
    override val presenter = sessionManager.createPresenter(
        this,
        cardSection.messageStore,
        filterSection.navigator,
        toolbarSection.dialogStore,
        toastsSection.listSpec,
        navigationState.loaderView,
        manageCardClickAction,
        LaunchBuyingVouchersJob(this),
        accountStore.colorTier()
    )

    init {
        // The casts throw if model is not a MyCardsModel. User and vouchers are combined and
        // passed through BuyingVouchersUpdater.
        observeFlow(
            UserVouchers.of(
                (model as MyCardsModel).user,
                (model as MyCardsModel).vouchers
            ), transformer = BuyingVouchersUpdater(this, connectedState)
        )
    }
}
