/*
 * Builds the screen for adding a review comment to a given rating and list of comments, made of a
 * switch, a popup title bar with a close icon, a text input, a send button and a loader. The view
 * injector turns these into presenterHub. The send button fetches a count through the model as
 * ReviewRepository and, when there is one, stores the rating, the comments, the typed text, the
 * switch state and the count. A title fetched at start is shown as a message when present. The
 * getter overrides return these same instances to ComponentRegistry.
 */
package review

import app.base.BaseItem
import app.base.ClosableScreenView
import app.base.NavigationHelper
import app.base.RootStack
import app.base.ScreenLoader
import app.buttons.ButtonSpec
import app.buttons.QuizOptions
import cybetia.SessionSource
import app.dashboard.ComponentRegistry
import app.deeplink.toSpannableText
import app.factory.accountStore
import app.factory.cacheStore
import app.factory.strings
import app.factory.viewInjector as viewFactory
import app.style.DpDimen
import app.transaction.PollingLauncher
import app.ui2.ItemSpec
import app.ui2.ItemSpecContent
import app.ui2.ItemSpecView
import app.ui2.SwitchVC
import app.ui2.TitledPopup
import app.ui2.TitledPopupView
import app.core.runScoped

class ReviewAddCommentScreen(
    val connectedState: SessionSource,
    rating: Int,
    comments: List<String>,
) :
    ComponentRegistry(connectedState, 7) {

    private val switch: SwitchVC

    private val topBar: TitledPopup

    private val input: ItemSpec<ItemSpecContent>

    private val receipt: PollingLauncher

    private val loader: ScreenLoader

    override val presenterHub: DashComponent

    init {
        // One close action serves both the title bar icon and the view's onClose, so both go back
        // the same way.
        val close: () -> Unit = { NavigationHelper.goBack(this) }

        switch = SwitchVC()

        topBar = TitledPopup(
            strings.reviewCommentTitle.toSpannableText(),
            TitledPopupView.Action.Icon(cacheStore.iconRef(), null, close)
        )

        input = ItemSpec(
            strings.reviewCommentLabel,
            ItemSpecView.Header.Text(strings.reviewCommentSubtitle, accountStore.labelColor()),
            null,
            ItemSpecContent(strings.reviewCommentHint, QuizOptions.Presets.Default, 1500, 12, 12),
            null,
            false,
            DpDimen(240)
        )

        receipt = PollingLauncher {
            launch {
                runScoped {
                    // Nothing is sent when no count is available
                    val match = (model as ReviewRepository).fetchCount() ?: return@runScoped null
                    (model as ReviewRepository).set(rating, comments, input.content.answer.text ?: "", switch.checked, match)
                }

                // This runs after runScoped returns, so the root stack closes even when no count
                // was found and nothing was stored.
                RootStack.instance.close()
            }
        }

        loader = ScreenLoader()

        presenterHub = viewFactory.reviewAddCommentScreen(
            this,
            switch.view,
            topBar.view,
            loader.view,
            input.view,
            receipt.view as ButtonSpec
        )

        (presenterHub as ClosableScreenView).onClose = close

        launch {
            // Runs in its own coroutine. A null title shows no message.
            val tag = (model as ReviewRepository).fetchTitle()
            tag?.let { presenterHub.showMessage(it) }
        }
    }

    override fun getHeaderComponent(): SwitchVC {
        return switch
    }

    override fun getNavigationComponent(): BaseItem {
        return topBar
    }

    override fun getLoaderComponent(): ScreenLoader {
        return loader
    }

    override fun getCouponComponent(): ItemSpec<ItemSpecContent> = input

    override fun getReceiptComponent(): PollingLauncher = receipt
}
