/*
 * Builds a transactions screen on a component registry from several parts: a titled popup bar with
 * back and caisse actions, a message manager, an item list, a navigation state and one polling
 * button. The states of these parts go to the factory view. If polling fails, the message manager
 * shows an alert with two error actions. At start the screen collects grouped transactions from
 * the interactor and refills the list with a header for each group, followed by that group's
 * receipts.
 */
package faq

import app.core.BaseItem
import app.core.BasePresenter
import app.core.CaisseActions
import app.core.ItemList
import app.core.NavigationHelper
import app.core.NavigationState
import app.buttons.ButtonSpec
import app.dashboard.ComponentRegistry
import app.deeplink.toSpannableText
import app.logging.Logger2
import app.messages.AlertButton
import app.dialog.MessageManager
import app.factory.ServicesKt
import app.transaction.PollingLauncher
import app.ui2.TitledPopup
import app.ui2.CardSectionView
import cybetia.SessionSource
import transactions.ui.TransactionReceiptViewModel
import transactions.ui.TransactionSubtitleViewModel
import transactiondetail.withItems

class FaqContactTdcScreen2(
    val connectedState: SessionSource
) : ComponentRegistry(connectedState) {

    val logger: Logger2 = Logger2("FaqContactTdcScreen")

    // Shared by the action bar icon and the screen view's back handling
    private val onBackClicked: () -> Unit = { NavigationHelper.goBack(this) }

    private val actionBar = TitledPopup(
        ServicesKt.strings.faqContactTdcTitle().toSpannableText(),
        leftAction = CardSectionView.TitleAction.IconAction(ServicesKt.cacheStore.backIcon(), null, onBackClicked),
        rightAction = CardSectionView.TitleAction.TextAction(ServicesKt.strings.caisseLabel()) { CaisseActions.instance.launch() })

    override fun getActionBar(): BaseItem {
        return actionBar
    }

    private val messageManager = MessageManager()

    override fun getMessageManager(): BaseItem {
        return messageManager
    }

    private val itemList = ItemList()

    override fun getItemList(): BaseItem {
        return itemList
    }

    /**
     * Inside this lambda, this is the screen, so both alert actions receive the screen instance.
     */
    private val button = PollingLauncher(onFailAction = {
        messageManager.showAlert(
            message = ServicesKt.strings.tdcMessage(),
            primary = AlertButton.ErrorAction(ServicesKt.strings.alertPrimaryLabel(), TdcPrimaryAlertAction(this)),
            secondary = AlertButton.ErrorAction(ServicesKt.strings.alertSecondaryLabel(), TdcSecondaryAlertAction(this)))
    })

    override fun getButton() = button

    private val navigationState: NavigationState = NavigationState()

    override fun getNavigationState() = navigationState

    /**
     * Created after all the parts it reads, since initializers run in declaration order. The
     * button model must be a ButtonSpec, or the cast throws.
     */
    private val screenView = ServicesKt.factory.faqContactTdcView(this,
        actionBar.titleBar,
        messageManager.state,
        itemList.state,
        navigationState.state,
        button.model as ButtonSpec)

    override fun getScreenView() = screenView

    init {
        (screenView as BasePresenter<*>).setOnBackPressed(onBackClicked)
        // One header per key, followed by its transactions
        collect((interactor as TransactionRepository).groupedTransactions(), false) { transactionsByMonth ->
            itemList.setItems(transactionsByMonth.map {
                // For a map with keys A to [t1, t2] and B to [t3], the list becomes header A, t1,
                // t2, header B, t3. Each receipt's tap action gets the screen and its own
                // transaction, because the inner it shadows the outer entry.
                TransactionSubtitleViewModel(it.key)
                    .withItems(it.value.map { TransactionReceiptViewModel(it, onTap = TransactionTapAction(this, it)) })
            }.flatten())
        }
    }
}
