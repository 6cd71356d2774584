/*
 * Presents the question screen's view: an action bar, four answer buttons, a loader and two texts,
 * the question and its number. bind creates a QuestionScreenViewHolder, records a binder for each
 * child component on it and observes both text holders, writing each value into questionTv or
 * questionNumberTv. release frees the six components. question and questionNumber are
 * property-delegated to those holders, so assigning either goes through them.
 */
package account3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.ui.binding.QuestionBinding

import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import core.HostActivity
import core.LoaderPresenter
import core.VisibilityListener

import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

import app.ui2.ActionBarVC
import app.widget.ActionButton
import tech.skot.view.live.a_2

class QuestionScreen(
    override val visibilityListener: VisibilityListener,
    val actionBar: ActionBarVC,
	override val button0: ActionButton,
    override val button1: ActionButton,
    override val button2: ActionButton,
    override val button3: ActionButton,
    val loader: LoaderPresenter,
    questionInitial: String,
    questionNumberInitial: String,
) : BasePresenter<QuestionBinding>(), QuestionView {

    /**
     * Releases the same six components bind attaches; the two text holders are not released here.
     */
    override fun release() {
        actionBar.release()
        button0.release()
        button1.release()
        button2.release()
        button3.release()
        loader.release()
    }
    
    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: QuestionBinding,
    ): QuestionScreenViewHolder {
        val viewHolder = QuestionScreenViewHolder(this, activity, fragment, binding)

        val actionBarBinding = binding.actionBar
        viewHolder.binders.add(actionBar.createViewBinder(activity, fragment, actionBarBinding))
        viewHolder.binders.add(button0.createViewBinder(activity, fragment, binding.button0))
        viewHolder.binders.add(button1.createViewBinder(activity, fragment, binding.button1))
        viewHolder.binders.add(button2.createViewBinder(activity, fragment, binding.button2))
        viewHolder.binders.add(button3.createViewBinder(activity, fragment, binding.button3))
        viewHolder.binders.add(loader.createViewBinder(activity, fragment, binding.loader.root))
        viewHolder.observe(questionText) { viewHolder.binding.questionTv.text = it }
        viewHolder.observe(questionNumberText) { viewHolder.binding.questionNumberTv.text = it }
		return viewHolder
    }
	
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): QuestionBinding {
        // Inflating with attachToParent false returns the new root itself, which is then added to
        // the parent by hand when requested.
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val bind = QuestionBinding.bind(root)
        root.setTag(hashCode())

        return bind
    }

    override fun inflate(inflater: LayoutInflater): QuestionBinding = inflateBinding(inflater, null, false)

    /**
     * parent is nullable, but inflateBinding dereferences it with !! when attaching, so a null
     * parent throws NullPointerException.
     */
    override fun inflateInParent(inflater: LayoutInflater, parent: ViewGroup?): QuestionBinding =
        inflateBinding(inflater, parent, true)

    /**
     * Binds an existing view without inflating it, adding it to a parent or tagging it.
     */
    override fun bindingOf(view: View): QuestionBinding = QuestionBinding.bind(view)

    /**
     * Initialized at construction along with the other properties, so both holders exist before
     * bind observes them.
     */
    private val questionText = a_2(questionInitial)
    override var question by questionText
    private val questionNumberText = a_2(questionNumberInitial)
    override var questionNumber by questionNumberText

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

	override val layoutId = R.layout.question_profil_screen
}

/**
 * The question screen's contract: its four answer buttons and its two texts, which are
 * AccountService's four buttons and two setters under the names the screen gives them.
 */
interface QuestionView : AccountService {
    val button0: ActionButton
    val button1: ActionButton
    val button2: ActionButton
    val button3: ActionButton
    var question: String
    var questionNumber: String

    override fun getCancelButton() = button0
    override fun getSubmitButton() = button1
    override fun getResetButton() = button2
    override fun getDeleteButton() = button3
    /**
     * The token becomes the question text and the email the question number, since QuestionScreen
     * backs both with its observed holders.
     */
    override fun setToken(token: String) { question = token }
    override fun setEmail(email: String) { questionNumber = email }
}
