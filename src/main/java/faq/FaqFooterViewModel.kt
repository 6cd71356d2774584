/*
 * Builds a footer screen component: a title bar, a message manager, a form spec, a navigation
 * state and a polling launcher, all wired into one delegate from `sessionManager`. Each part is
 * kept in a private field and exposed through an override the parent `ConnectedScopeListener`
 * reads. The delegate must be created last because it takes views from every other part. Back
 * navigation from the title icon and from the presenter share one action.
 */
package faq

import app.components.QuizOptions
import app.core.BaseItem
import app.core.BasePresenter
import app.core.CaisseActions
import app.core.NavigationHelper
import app.core.NavigationState
import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.style.DpDimen
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.ItemProps
import app.ui2.ItemSpec
import app.ui2.TitledPopup
import cybetia.SessionSource
import screens.ConnectedScopeListener

class FaqFooterViewModel(
    val connectedStateContract: SessionSource,
) : ConnectedScopeListener(connectedStateContract) {
    private val listAdapter: TitledPopup
    override val connection: BaseItem
        get() = listAdapter
    val dialogState: MessageManager
    override val session: BaseItem
        get() = dialogState
    val formState: ItemSpec<ItemProps>
    override val store: ItemSpec<ItemProps>
        get() = formState
    private val navigationState: NavigationState
    override val navigator: NavigationState
        get() = navigationState
    private val stateHolder: PollingLauncher
    override val filter: PollingLauncher
        get() = stateHolder
    private val presenter: ItemDelegate
    override val delegate: ItemDelegate
        get() = presenter

    init {
        // The primary action launches `SendMessageContinuation` on this component with a null
        // second argument.
        stateHolder = PollingLauncher(onPrimaryAction = {
            BaseItem.launch(this, SendMessageContinuation(this, null))
        })
        // One back action is shared by the title icon and the presenter's back handler, so both
        // leave the screen the same way.
        val onLeftAction: () -> Unit = { NavigationHelper.goBack(this) }

        // `analyticsTracker` is used here as the source of every text and title shown on this
        // screen.
        val stringTable = analyticsTracker

        // The title bar has a leading back icon from `cacheStore` and a text action that opens
        // support.
        listAdapter = TitledPopup(
            title = stringTable.getTitleText().toSpannableText(),
            trailing = CardSectionView.TitleAction.IconAction(
                cacheStore.titleIcon(),
                onLeftAction,
            ),
            trailing2 = CardSectionView.TitleAction.TextAction(
                stringTable.getActionText(),
                OpenSupportAction,
            ),
        )

        dialogState = MessageManager()

        formState = ItemSpec(
            headerText = stringTable.getFooterTitle(),
            props = ItemProps(
                headerText = stringTable.getItemLabel(),
                editMode = QuizOptions.Mode.Default,
                skeletonCount = 1500,
                skeletonHeight = 12,
                headerSpanCount = 12,
            ),
            actionWidth = DpDimen(240),
        )
        navigationState = NavigationState()
        // This must stay after `navigationState` is assigned, because `navigator.loaderView` reads
        // it through the `navigator` getter. It also needs `listAdapter`, `formState`,
        // `stateHolder` and `dialogState` to be set already.
        presenter = sessionManager.createDelegate(
            titleBar = listAdapter.titleBar,
            inputWrapper = formState.props,
            loaderView = navigator.loaderView,
            owner = this,
            primaryButton = stateHolder.button,
            formSpec = dialogState.dialogView,
        )
        (presenter as BasePresenter<*>).setOnBackAction(onLeftAction)
    }

    /**
     * A singleton action, so the title bar holds no reference back to this component.
     */
    object OpenSupportAction : () -> Unit {
        override fun invoke() {
            CaisseActions.openSupport()
        }
    }
}
