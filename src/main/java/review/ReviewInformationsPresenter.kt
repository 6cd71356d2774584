/*
 * Presents the review questions screen on a QuestionListBinding. createBinding or inflateInto
 * inflates the layout first. bind then wires the action bar, continue button, list and loader to
 * their child views, and adds each binder to the view holder it returns. bind also observes
 * formTitle, so the title text follows every later assignment.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.QuestionListBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import widgets.ActionButton

class ReviewInformationsPresenter(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val continueBtn: ActionButton,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
) : BasePresenter(),
    ReviewInformationsView {
    /**
     * formTitle reads and writes through this holder, starting empty. Because bind observes it,
     * each assignment after binding is written to tvQuestion.
     */
    private val formTitleLD = a_2("")
    override var formTitle: String by formTitleLD

    /**
     * Only the list is cleared; the action bar, continue button and loader are left as they are.
     */
    override fun clear() {
        list.clear()
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): ReviewInformationsViewHolder {
        // Any binding that is not a QuestionListBinding throws ClassCastException here, before any
        // binder is created.
        binding as QuestionListBinding
        val viewModel = ReviewInformationsViewHolder(this, activity, fragment, binding)
        val actionBarBinding = actionBar.createBinder(activity, fragment, binding.actionBar)
        viewModel.binders.add(actionBarBinding)
        val continueBinding = continueBtn.createBinder(activity, fragment, binding.continueBtn)
        viewModel.binders.add(continueBinding)
        val listBinding = list.createBinder(activity, fragment, binding.list)
        viewModel.binders.add(listBinding)
        // The loader binds to the root of its included layout, not to a binding object.
        val loaderBinding = loader.createBinder(activity, fragment, binding.loader.root)
        viewModel.binders.add(loaderBinding)
        viewModel.observe(formTitleLD) {
            binding.tvQuestion.text = it
        }
        return viewModel
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override val layoutId: Int = R.layout.review_informations_screen

    /**
     * Inflates detached from any parent; inflateInto instead attaches the view to the given
     * parent.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        inflate(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, parent: ViewGroup?): Any =
        inflate(layoutInflater, parent, true)

    fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): QuestionListBinding {
        // Inflation never attaches by itself, so the root is always the screen's own layout. With
        // attachToRoot true, a null container throws at the !! below.
        val root = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        // The root view is tagged with this presenter's hashCode.
        return QuestionListBinding.bind(root).apply { this.root.tag = this@ReviewInformationsPresenter.hashCode() }
    }

    /**
     * Binds an existing view without setting the hashCode tag that inflate sets.
     */
    override fun createViewBinding(view: View): Any = QuestionListBinding.bind(view)
}

/** The view contract of the review's questions screen ([ReviewInformationsPresenter]): the form's title above them. */
interface ReviewInformationsView : tech.skot.core.components.SKScreenVC {
    var formTitle: String
}
