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
    override val view: CardSectionView get() = titleBar

    // The title bar's view under the other names that the screens read it by.
    val header get() = titleBar
    val state get() = titleBar

    /**
     * The form that most callers write: the title, the left and right actions, then [defaults], the
     * mask of the parameters left at their default (the title position).
     */
    constructor(title: List<Any>, leftAction: TitleAction?, rightAction: TitleAction?, defaults: Int) :
        this(ArrayList(title), leftAction = leftAction, rightAction = rightAction)

    /** A pop-in's title bar with its close button at the right. */
    constructor(title: ArrayList<Any>, closeButton: TitleAction?) : this(title, rightAction = closeButton)

    /**
     * The title, the left action and the right action under each of the other names that the
     * screens pass them by; a name left out stays null. A close button, as in the pop-in form, or an
     * end (trailing) action goes to the right,
     * and a second one of those to the left; any other second argument is the left action and any
     * other third one the right action, as in the positional form.
     */
    constructor(
        title: List<Any>? = null,
        leftAction: TitleAction? = null,
        rightAction: TitleAction? = null,
        value: List<Any>? = null,
        labels: List<Any>? = null,
        headerText: List<Any>? = null,
        titleProvider: List<Any>? = null,
        titleBar: List<Any>? = null,
        titleAction: TitleAction? = null,
        action: TitleAction? = null,
        leadingAction: TitleAction? = null,
        navigationAction: TitleAction? = null,
        navigationBar: TitleAction? = null,
        navigationCue: TitleAction? = null,
        closeButton: TitleAction? = null,
        statusAction: TitleAction? = null,
        actionVariantTwo: TitleAction? = null,
        firstAction: TitleAction? = null,
        endAction: TitleAction? = null,
        trailingAction: TitleAction? = null,
        trailing: TitleAction? = null,
        rightImage: TitleAction? = null,
        right: TitleAction? = null,
        secondaryEndAction: TitleAction? = null,
        secondAction: TitleAction? = null,
        trailing2: TitleAction? = null,
        linkAction: TitleAction? = null,
        presenter: TitleAction? = null,
        subtitle: TitleAction? = null,
        titleState: List<Any>? = null,
        end: TitleAction? = null,
    ) : this(
        ArrayList(title ?: value ?: labels ?: headerText ?: titleProvider ?: titleBar ?: titleState ?: emptyList()),
        leftAction = leftAction ?: titleAction ?: action ?: leadingAction ?: navigationAction ?: navigationBar
            ?: navigationCue ?: statusAction ?: actionVariantTwo ?: firstAction
            ?: secondaryEndAction ?: trailing2,
        rightAction = rightAction ?: closeButton ?: endAction ?: trailingAction ?: trailing ?: rightImage ?: right
            ?: secondAction ?: linkAction ?: presenter ?: subtitle ?: end,
    )
}
