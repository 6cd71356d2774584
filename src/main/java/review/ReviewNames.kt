// The cached sources' values under the flow names that the review's models read them by.
package review

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.DataSource
import app.widget.setOnClick
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy

/** The source's value transformed, as a source. */
fun <D, R> DataSource<D>.map(transform: (D) -> R) = mapFlow(transform)

/** The source's value, fetched when it has none. */
suspend fun <D> DataSource<D>.first(): D = get(null)

/** Shows the text in [color], as the review's number row reads it. */
fun android.widget.TextView.applyColor(color: tech.skot.core.view.Color) = setTextColor(color.toColor(context))

/** A poll answer's row, as the view injector builds it (getReviewAnswerItem): its label, enabled or not; a tap runs [labelInfo]. */
class ReviewAnswerItem(private val label: String, private val labelInfo: (() -> Unit)?, private val enabled: Boolean) :
    SKComponentViewProxy<TextView>() {
    override val layoutId: Int = android.R.layout.simple_list_item_1

    override fun bindView(view: View) = view as TextView

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: TextView) =
        SKComponentView(this, activity, fragment, binding).apply {
            binding.text = label
            binding.isEnabled = enabled
            binding.setOnClick(labelInfo, true, 500L)
        }
}

/**
 * The store review's first screen, as the promos tab's review banner opens it: the poll's question
 * about [storeName] and the notes 0 to 10 that answer it, each in its colour; a note is sent as the
 * poll's answer, and the screen closes.
 */
class StoreReviewScreen(val connectedState: cybetia.SessionSource, val storeName: String) : components.NavigationHelper() {
    private val close: () -> Unit = { dismiss() }

    val actionBar = app.ui2.TitledPopup(
        app.deeplink.toSpannableText(storeName),
        app.ui2.CardSectionView.TitleAction.IconAction(app.factory.cacheStore.backIcon(), null, close)
    )
    val notes = tech.skot.core.components.SKList()
    val loader = tech.skot.core.components.SKLoader()

    val screenView = app.factory.viewInjector.getReviewScreen(this, actionBar.titleBar, notes.view, loader.view)

    init {
        screenView.setOnBack(close)
        notes.items = (0..10).map { note -> ScreenHost(note, true, NoteTapAction(this, note)) }
        launchTask {
            val questions = (connectedState as cybetia.ConnectedState).pollRepository.questionsCache.get(null)
            screenView.setHint(questions.questionTitle.replace("#store_name#", storeName))
            screenView.setEnabled(true)
        }
    }

    override fun view() = screenView

    /** Goes on to the comment screen with [note], in this screen's place: the comment screen sends the answer. */
    fun sendNote(note: Int) {
        push(ReviewAddCommentScreen(connectedState, note, emptyList()))
        dismiss()
    }
}

/** The comment screen's view (ReviewAddCommentPresenter), under the name that its model gives it. */
typealias DashComponent = MessageSink

/** The comment screen as the view injector builds it (createSwitchSendPage). */
internal fun app.factory.ComponentFactory.reviewAddCommentScreen(
    visibilityListener: tech.skot.core.components.SKVisiblityListener, acceptSwitch: tech.skot.core.components.SKComponentVC,
    actionBar: app.ui2.CardSectionView, loader: components.LoaderView, reason: app.ui2.LabelItem, sendBtn: controls.ButtonSpec,
) = createSwitchSendPage(visibilityListener, acceptSwitch as app.ui2.CheckableView, actionBar, loader, reason, sendBtn)

/** A screen view's back action, as the comment screen sets it. */
var app.base.ClosableScreenView.onClose: () -> Unit
    get() = backAction ?: {}
    set(value) = setOnBack(value)

/** The comment's text field, as the comment screen reads it. */
val app.ui2.TextInputSpec.answer get() = getItem()

/** Sends the poll's answer: the note, the chosen comments, the typed comment and its consent, for the poll [pollId]. */
suspend fun ReviewRepository.set(note: Int, comments: List<String>, comment: String, accepted: Boolean, pollId: Int) =
    submitAnswers(note, comments, comment, accepted, pollId)

/** Closes the screen on top, as the comment screen closes once its answer is sent. */
fun tech.skot.core.components.SKStack.close() = pop()
