/*
 * Builds the all-offers description screen from a polling header, a list of advantage items and a
 * description page made by sessionManager, all tied to one NavigationState. The init block creates
 * the children in a fixed order because the page takes the header's and the list's specs. It then
 * observes the offers info combined with the user infos. On each emission it rebuilds the
 * advantage list and writes a formatted title into the page.
 */
package app.offers4

import app.subscription.AdvantagesProxy
import app.buttons.ButtonSpec
import app.components.BaseItem
import app.components.ItemDelegate
import app.components.ItemList
import app.components.NavigationState
import app.core.Combine
import dateformat.DateFormatters
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.sessionManager
import tech.skot.core.view.SKSpan as DateValue
import tech.skot.core.view.ScaleDsl
import tech.skot.core.view.skSpannedString
import app.text.spans
import app.transaction.PollingLauncher
import card.api.AbstractCardFlowScreen
import cybetia.SessionSource

class AllOffersScreenModel(connectedState: SessionSource, offerKey: String) : AbstractCardFlowScreen(connectedState, 3) {
    val summaryPanel: PollingLauncher
    val footer: ItemList
    val chipsDelegate: ListView
    val state: NavigationState = NavigationState()

    init {
        summaryPanel = PollingLauncher(14, null, null, null, analyticsTracker.pollSource(), { refresh() })
        footer = ItemList()
        // Must come after summaryPanel and footer are assigned, since it reads their specs.
        // summaryPanel.spec must be a ButtonSpec, or the cast throws ClassCastException.
        val t = sessionManager.createDescriptionPage(
            this,
            summaryPanel.spec as ButtonSpec,
            footer.spec,
            state.view,
            { refresh() },
            skSpannedString(EmptySpansProvider)
        )
        chipsDelegate = t

        observe(
            Combine.combine((flowService as UserInfoSource).offersInfo(), (flowService as UserInfoSource).userInfos()),
            false,
            null,
        ) { (info, userInfos) ->
            val arrayList = ArrayList<AdvantagesProxy>()
            // The list is rebuilt on every emission, so setItems replaces the old items, and a
            // response with no advantages leaves the footer empty.
            for (item in info.advantages) {
                arrayList.add(AdvantagesProxy(skSpannedString(AdvantagesProvider(item)), accountStore.advantageModel()))
            }
            footer.setItems(arrayList)
            // Only an offerKey of exactly "G" picks titleG. Every other key picks titleOther.
            val title = if (offerKey == "G") analyticsTracker.titleG() else analyticsTracker.titleOther()
            val birthday = userInfos.birthday
            // With no birthday, the date argument passed to the title format is empty text. The
            // result is split into spans with one plain Format and one Bold Format.
            val list = spans(
                String.format(title, if (birthday != null) DateFormatters.fullDate().format(birthday) else ""),
                DateValue.Format(),
                DateValue.Format(DateValue.Bold)
            )
            chipsDelegate.update(list)
            Unit
        }
    }

    // The children under the names that the base screen (variant 3) releases them by, and the view.
    override fun headerPanel(): PollingLauncher = summaryPanel
    override fun mainComponent(): BaseItem = footer
    override fun view(): ItemDelegate = chipsDelegate
    override val loader: NavigationState get() = state

    /**
     * This builder is handed to skSpannedString when the description page is created. The
     * formatted title reaches the page later, through chipsDelegate.update in the observer.
     */
    private object EmptySpansProvider : (ScaleDsl.ScaleBuilder) -> Unit {
        override fun invoke(builder: ScaleDsl.ScaleBuilder) {
            builder.append("")
        }
    }
}
