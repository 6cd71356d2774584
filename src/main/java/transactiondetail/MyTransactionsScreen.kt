/*
 * Builds the transactions screen: an action bar with a back icon, a list, a snack bar and a
 * loader, all handed to the injected view. A launched job then reads transactions, subscription
 * state, savings and fidelity card data from the delegate. With no transactions it shows the empty
 * view with a card-family-specific label. Otherwise it fills the list with optional savings
 * banners, a header and per-day rows. Both branches report a page name to analytics.
 */
package transactiondetail

import account.ExpressStateBase
import app.actions.ServiceLocator
import app.core.AppScope
import app.deeplink.toSpannableText as actionBarTitle
import app.factory.icons
import app.factory.strings
import app.factory.viewInjector
import app.fidelity.model.CardFamily
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.ui2.ActionBar
import app.ui2.ActionBarConfig
import components.BaseItem
import components.BasePresenter
import components.ItemList
import components.Loader
import screen.back
import screens.launch as startJob
import cybetia.ConnectedState
import cybetia.SessionSource
import tech.skot.core.components.presented.a_2
import transactions.ui.SavingBannerViewModel
import transactions.ui.TransactionLabelViewModel
import transactions.ui.TransactionReceiptViewModel
import transactions.ui.TransactionSubtitleViewModel

class MyTransactionsScreen(
  val connectedState: SessionSource,
) : ExpressStateBase(connectedState, 12) {

  override val actionBar: ActionBar
  override val list: ItemList
  override val snackBar: a_2
  override val loader: Loader
  override val view: TransactionsView

  init {
    // The same back handler serves the action bar icon and the presenter's own back callback set
    // below.
    val onBack: () -> Unit = {
      back()
    }
    actionBar = ActionBar(
      actionBarTitle(strings.myTransactionsTitle()),
      ActionBarConfig.Action.Icon(icons.back(), null, onBack),
      null,
      10
    )
    list = ItemList()
    snackBar = a_2()
    loader = Loader()
    view = viewInjector.myTransactionsScreen(this, actionBar.view, list.view, loader.view, snackBar.f)
    (view as BasePresenter).setOnBack(onBack)

    // Loads transactions, subscription state and card infos, then fills the list or shows the empty view
    startJob {
      // The cast fails with ClassCastException if delegate is another type.
      val screenModel = delegate as TransactionsScreenDataSource

      val transactions = screenModel.fetchTransactions()
      val hasSubscriptions = screenModel.hasSubscriptions()
      // Savings are fetched only when a subscription is active, so null here means no active
      // subscription.
      val subscriptionSavings = if (hasSubscriptions) screenModel.fetchSubscriptionSavings() else null
      val fidelityCardInfos = screenModel.fetchFidelityCardInfos()

      if (transactions.transactions.isEmpty()) {
        view.emptyLabel =
          if (fidelityCardInfos.cardType.family == CardFamily.FID) {
            strings.transactionsEmptyFid()
          } else {
            strings.transactionsEmpty()
          }
        view.showEmptyView = true
        ServiceLocator.get(AppScope.root, AnalyticsSink::class.java)
          .trackPageName(PageName.ticket, "ticket_none", null)
      } else {
        ServiceLocator.get(AppScope.root, AnalyticsSink::class.java)
          .trackPageName(PageName.ticket, "ticket_all", null)
        view.showEmptyView = false

        val transactionsToDisplay = buildList<BaseItem> {
          // The cagnotte banner (type 1) appears only without a subscription and with a non-zero
          // amount; with a subscription, the savings banner (type 2) takes its place.
          if (!hasSubscriptions) {
            val savings = transactions.cagnotteAmount
            if (savings != 0.0) {
              add(SavingBannerViewModel(1, savings))
            }
          }

          if (subscriptionSavings != null) {
            add(SavingBannerViewModel(2, subscriptionSavings.total))
          }

          // Item order is the header, then for each day its subtitle followed by that day's
          // receipts; two days with 2 and 1 receipts give 1 + 3 + 2 = 6 items.
          addAll(
            TransactionLabelViewModel(strings.transactionsHeader()).followedBy(
              transactions.transactions.map { (day, dayTransactions) ->
                TransactionSubtitleViewModel(day).followedBy(
                  dayTransactions.map { transaction ->
                    TransactionReceiptViewModel(transaction) {
                      // Tapping a receipt opens its detail only when it has audit lines; the
                      // ConnectedState cast throws if the session source is another type.
                      if (transaction.audit.isNotEmpty())
                        push(TransactionDetailScreen(transaction, connectedState as ConnectedState))
                    }
                  }
                )
              }.flatten()
            )
          )
        }

        list.setItems(transactionsToDisplay)
      }
    }
  }

  companion object
}

/** This item, then [rest]: a list's section heading before its rows. */
internal fun <T> T.followedBy(rest: List<T>): List<T> = listOf(this) + rest

/** This item, then [items]; and this item, then [item]: a receipt section's header before its rows. */
internal fun <T> T.withItems(items: List<T>): List<T> = listOf(this) + items
internal fun <T> T.withItem(item: T): List<T> = listOf(this, item)
