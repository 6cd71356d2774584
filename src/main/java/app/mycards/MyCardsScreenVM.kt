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
    val navigationState = NavigationState()
    val cardSection = MessageManager()
    val filterSection = Navigation()
    val toolbarSection = EventHolder()
    val toastsSection = ItemList()

    /**
     * Properties initialise in declaration order. The sections above must stay declared before
     * this line, or their fields would still be null here.
     */
    val presenter = sessionManager.createVouchersView(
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

    /** What kind 4 releases: its sections and its loader. */
    override fun header() = cardSection

    override fun content() = filterSection

    override fun body() = toolbarSection

    override fun bottomContent() = toastsSection

    override val loader get() = navigationState

    /** The kind's model, under the name this screen reads it by. */
    private val model get() = stateFactory

    /** The same model, as the vouchers' reload and updater read it. */
    val source get() = stateFactory

    /** The screen's view, the vouchers screen that presenter builds. */
    override val view get() = presenter

    /** The sections under the names that the vouchers' updater hands them on by. */
    val voucherDetail get() = cardSection
    val voucherCode get() = filterSection
    val voucherDialog get() = toolbarSection
    val vouchersList get() = toastsSection
    val totalPanel get() = presenter
}
