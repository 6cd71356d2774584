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
    val titleBar = sessionManager.b(
        isSubPageMode = false,
        leftAction = leftAction,
        rightAction = rightAction,
        title = title,
        titlePosition = titlePosition
    )

    override fun g(): ItemDelegate = titleBar

    // The title bar's view under the other names that the screens read it by.
    val header get() = titleBar
    val state get() = titleBar

    /**
     * The form that most callers write: the title, the left and right actions, then [defaults], the
     * mask of the parameters left at their default (the title position).
     */
    constructor(title: List<Any>, leftAction: TitleAction?, rightAction: TitleAction?, defaults: Int) :
        this(ArrayList(title), leftAction = leftAction, rightAction = rightAction)
}
