package app.ui2

import app.factory.sessionManager
import app.ui2.CardSectionView.TitleAction
import app.ui2.CardSectionView.TitlePosition
import components.ItemDelegate
import subscription.LifecycleNode

class TitledPopup(
    title: ArrayList<Any>,
    titlePosition: TitlePosition = TitlePosition.CENTER_IN_SCREEN,
    leftAction: TitleAction? = null,
    rightAction: TitleAction? = null
) : LifecycleNode() {

    /**
     * Always built in non-sub-page mode. By default the title is centred across the whole screen.
     */
    private val titleBar = sessionManager.b(
        isSubPageMode = false,
        leftAction = leftAction,
        rightAction = rightAction,
        title = title,
        titlePosition = titlePosition
    )

    override fun g(): ItemDelegate = titleBar
}
