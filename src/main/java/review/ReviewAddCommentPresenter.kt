/*
 * Presents the add-comment screen, which holds five child components and a live comment title. The
 * binding comes from inflate, inflateInParent or bindingOf. createView then turns it into a
 * ReviewAddCommentView, gives each child its sub-view, and watches the title so the text view
 * follows it. showMessage writes commentTitle, and the observer pushes that text to the screen.
 * detach passes the detach to every child.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReasonBinding
import base.BasePresenter
import base.HostActivity
import base.VisibilityListener
import base.LoaderPresenter
import buttons.ActionButton
import app.ui2.ActionBarVC
import components.InputFieldVC
import app.ui2.SwitchItem
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2

class ReviewAddCommentPresenter(
    override val visibilityListener: VisibilityListener,
    private val acceptSwitch: SwitchItem,
    private val actionBar: ActionBarVC,
    private val loader: LoaderPresenter,
    private val reason: InputFieldVC,
    private val sendBtn: ActionButton
) : BasePresenter(), MessageSink {

    private val commentTitleLD = a_2("")

    override val layoutId: Int = R.layout.review_add_comment_screen

    override fun detach() {
        acceptSwitch.detach()
        actionBar.detach()
        loader.detach()
        reason.detach()
        sendBtn.detach()
    }

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: Any): ReviewAddCommentView {
        // This cast throws ClassCastException for any other binding type, and it lets the lines
        // below use binding as a ReasonBinding.
        binding as ReasonBinding
        return ReviewAddCommentView(this, activity, fragment, binding).apply {
            binders.add(acceptSwitch.createBinder(activity, fragment, binding.acceptSwitch))
            binders.add(actionBar.createBinder(activity, fragment, binding.actionBar))
            // The loader is an included layout, so its binder gets the include's root view.
            binders.add(loader.createBinder(activity, fragment, binding.loader.root))
            binders.add(reason.createBinder(activity, fragment, binding.reason))
            binders.add(sendBtn.createBinder(activity, fragment, binding.sendBtn))



            // Runs each time commentTitleLD changes, so every later write of commentTitle reaches
            // the text view; the first value is an empty string.
            observe(commentTitleLD){
                binding.commentTitle.text = it
            }
        }
    }

    fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): ReasonBinding {
        // Inflation never attaches by itself: the view is added to container only when attach is
        // true. A null container with attach true leaves it unattached.
        return ReasonBinding.bind(layoutInflater.inflate(R.layout.review_add_comment_screen, container, false)
            .apply {
                if (attach) {
                    container?.addView(this)
                }
                // the root view is tagged with the presenter's hash, not the view's
                tag = this@ReviewAddCommentPresenter.hashCode()

            })
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): ReasonBinding = inflateBinding(layoutInflater, null, false)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): ReasonBinding =
        inflateBinding(layoutInflater, parent, true)

    override fun bindingOf(view: View): ReasonBinding = ReasonBinding.bind(view)

    /**
     * Reads and writes go through commentTitleLD, so assigning here is what the observer in
     * createView reacts to.
     */
    var commentTitle: String by commentTitleLD

    /** The model shows the comment's title as this message. */
    override fun showMessage(message: String) {
        commentTitle = message
    }
}
