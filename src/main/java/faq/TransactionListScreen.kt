/*
 * Screen listing a subscription's transactions followed by two checkbox rows. The title bar offers
 * back, which closes this screen, and close, which closes the caisse navigator. Each order emitted
 * by the interactor's transactions flow that is a Subscription rebuilds the list: one receipt item
 * per transaction with its article-count label, then the checkbox rows. The pull-to-refresh button
 * opens FaqTransactionListViewModel and is enabled only while both rows are checked.
 */
package faq

import buttons.ButtonSpec
import app.ui2.CardSectionView as TitleBar
import app.ui2.TitledPopup
import core.BasePresenter
import core.ItemList
import core.NavigationState
import core.Navigator
import core.closeScreen
import di.analyticsTracker
import di.cacheStore
import di.configStore
import di.sessionManager
import app.dialog.EventHolder
import app.fidelity.model.OrderItem
import cybetia.SessionSource
import app.transaction.PollingLauncher
import strings.toSpannableText

class TransactionListScreen(connectedState: SessionSource) : RequestBuilderHelper(connectedState, 1) {

    // Back action, shared by the title bar icon and the presenter
    private val retryAction: () -> Unit = {
        closeScreen(this)
    }

    override val toolbar = analyticsTracker.let {
        TitledPopup(
            it.transactionListTitle().toSpannableText(),
            TitleBar.TitleAction.IconAction(
                cacheStore.backIcon(),
                null,
                retryAction,
            ),
            TitleBar.TitleAction.TextAction(it.closeLabel()) { Navigator.caisseActions.close() },
        )
    }

    override val pullToRefresh = PollingLauncher { open(FaqTransactionListViewModel(connectedState)) }

    override val emptyState = ItemList()

    override val progressState = NavigationState()

    override val sortState = EventHolder()

    // The button is enabled only once every row is checked
    private val checkedItems: List<ToggleRow> = listOf(
        analyticsTracker.leadingCheckboxLabel(),
        analyticsTracker.trailingCheckboxLabel(),
    ).map { label -> ToggleRow(label) { pullToRefresh.setEnabled(checkedItems.all { it.checked }) } }

    override val presenter = sessionManager.transactionListPresenter(
        toolbar.titleBar,
        emptyState.presenter,
        progressState.presenter,
        this,
        pullToRefresh.presenter as ButtonSpec,
        sortState.presenter,
    )

    init {
        // The presenter's back uses the same retryAction as the title bar icon, so both close only
        // this screen.
        presenter.setOnBack(retryAction)
        // Orders that are not Subscription are ignored and leave the current list unchanged.
        observe((interactor as HasPresenter).transactionsFlow(), false, null) { o: OrderItem ->
            if (o is OrderItem.Subscription) {
                emptyState.setItems(
                    buildList {
                        // A null subscriptionTransactions adds no receipt rows, so the list then
                        // holds only the checkbox rows.
                        o.subscriptionTransactions?.map {
                            // nbOfArticles is passed twice, both as the count and as the label
                            // argument.
                            add(
                                TransactionReceiptItem(
                                    it.transaction,
                                    configStore.articleCountLabel(it.nbOfArticles, it.nbOfArticles),
                                ),
                            )
                        }
                        // The same checkbox row objects are reused in every rebuild, so their
                        // checked state carries over between emissions.
                        addAll(checkedItems)
                    },
                )
            }
        }
    }
}
