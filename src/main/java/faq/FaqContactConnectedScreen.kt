/*
 * Builds the contact screen for a connected session from several parts: a titled popup bar with a
 * back icon and a caisse text action, two polling buttons, an event holder, an item list and a
 * navigation state. The state objects of these parts are handed to the factory, which creates the
 * screen view. Once built, the screen listens to the model's states and starts a late loader for
 * each promo item that carries an id.
 */
package faq

import app.core.BaseItem
import app.core.BasePresenter
import app.core.CaisseActions
import app.core.ItemList
import app.core.NavigationHelper
import app.core.NavigationState
import app.buttons.ButtonSpec
import app.dialog.EventHolder
import app.deeplink.toSpannableText
import app.fidelity.model.OrderItem
import app.factory.ServicesKt
import app.transaction.PollingLauncher
import app.ui2.TitledPopup
import app.ui2.CardSectionView
import card.api.AbstractCardFlowScreen
import cybetia.SessionSource

class FaqContactConnectedScreen(connectedStateContract: SessionSource) : AbstractCardFlowScreen(connectedStateContract) {

    // Shared by the action bar icon and the screen view's back handling
    private val onBackClicked: () -> Unit = { NavigationHelper.goBack(this) }

    private val actionBar = TitledPopup(ServicesKt.strings.faqContactConnectedTitle().toSpannableText(),
        leftAction = CardSectionView.TitleAction.IconAction(ServicesKt.cacheStore.backIcon(), null, onBackClicked),
        rightAction = CardSectionView.TitleAction.TextAction(ServicesKt.strings.caisseLabel()) { CaisseActions.instance.launch() })

    override fun actionBar(): BaseItem {
        return actionBar
    }

    /**
     * When polling fails, the primary button opens the caisse and the secondary button pushes a
     * transactions screen for the same session.
     */
    override val primaryButton = PollingLauncher(onFailAction = { CaisseActions.instance.launch() })

    override val secondaryButton = PollingLauncher(onFailAction = { push(TransactionsScreen(connectedStateContract)) })

    override val eventHolder = EventHolder()

    private val itemList = ItemList()

    override fun listComponent(): BaseItem {
        return itemList
    }

    private val navigationState = NavigationState()

    override val loader get() = navigationState

    /**
     * Declared after every part it reads, because property initializers run in declaration order;
     * if it were moved higher, it would read fields that are still null. Both button models must
     * be ButtonSpec, or the casts throw.
     */
    override val screenView = ServicesKt.factory.createContactScreen(
        this,
        actionBar.titleBar,
        primaryButton.model as ButtonSpec,
        secondaryButton.model as ButtonSpec,
        eventHolder.state,
        itemList.state,
        navigationState.state
    )

    init {
        (screenView as BasePresenter<*>).setOnBackPressed(onBackClicked)

        // The interactor (the session) must be a ConnectedState or the cast throws. Only
        // PromoWithId items fill the list; all other items are ignored.
        collect(FaqContactConnectedModel(interactor as cybetia.ConnectedState).states(), false) { item: OrderItem ->
            if (item is OrderItem.PromoItem.PromoWithId) {
                // Each matching item starts its own coroutine, so an item emitted twice is loaded
                // twice.
                launch { PromoClipLateLoader(this@FaqContactConnectedScreen, item, connectedStateContract).load() }
            }
        }
    }

    override fun view() = screenView
}
