package faq

import app.dialog.EventHolder
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.fidelity.model.OrderItem
import app.transaction.PollingLauncher
import app.ui2.CardSectionView.TitleAction
import app.ui2.TitledPopup
import core.ItemList
import core.NavigationState
import core.closeScreen
import cybetia.SessionSource
import strings.toSpannableText
import transactions.ui.label

/**
 * The offer check, which the card check's contact button opens for a promotion's claim
 * ([ContactSavClickAction]): the claimed offer's card and its receipt, then the two confirmations
 * that enable continue, which opens the message to customer service. Its view is the injector's
 * createDialogScreen ([VerifItem]).
 */
class ContactVerifScreen(target: SessionSource) : RequestBuilderHelper(target, 1) {

    // Back action, shared by the title bar icon and the presenter
    private val onBack: () -> Unit = { closeScreen(this) }

    override val toolbar = TitledPopup(
        analyticsTracker.verifOfferTitle().toSpannableText(),
        TitleAction.IconAction(cacheStore.backIcon(), null, onBack),
        TitleAction.TextAction(analyticsTracker.closeLabel()) { tech.skot.core.components.SKRootStack.close() },
    )

    override val pullToRefresh = PollingLauncher(enabled = false) { push(FaqTransactionListViewModel(target)) }

    override val emptyState = ItemList()

    override val progressState = NavigationState()

    override val sortState = EventHolder()

    // Continue is enabled only once every confirmation is checked
    private val checkedItems: List<ToggleRow> = listOf(
        analyticsTracker.leadingCheckboxLabel(),
        analyticsTracker.trailingCheckboxLabel(),
    ).map { label -> ToggleRow(label) { pullToRefresh.setEnabled(checkedItems.all { it.checked }) } }

    override val presenter = sessionManager.createDialogScreen(
        toolbar.titleBar,
        emptyState.view,
        progressState.view,
        this,
        pullToRefresh.view,
        sortState.view as app.dialog.DialogView,
    )

    init {
        presenter.setOnBack(onBack)
        observe((interactor as HasPresenter).transactionsFlow()) { o: OrderItem ->
            if (o is OrderItem.PromoItem.PromoWithId) {
                emptyState.setItems(
                    buildList {
                        add(o.offer.checkRow())
                        o.transaction?.let { add(TransactionReceiptItem(it, it.label)) }
                        addAll(checkedItems)
                    },
                )
            }
        }
    }
}
