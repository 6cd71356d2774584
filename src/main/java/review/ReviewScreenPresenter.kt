/*
 * Presents a review screen on a ListScreenBinding. bind wires the action bar, list and loader
 * binders, and observes two values: container is hidden while hidden is true, and question fills
 * the question view. As a TextFieldView, setHint writes question and setEnabled writes hidden, so
 * disabling the screen hides the container. Since hidden starts true, the container stays hidden
 * until setEnabled(true) is called or hidden is set to false.
 */
package review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ListScreenBinding
import app.ui2.ActionBarVC
import core.BasePresenter
import core.HostActivity
import core.ListSpec
import core.LoaderPresenter
import core.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.a_2
import app.widget.ViewUtils

class ReviewScreenPresenter(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
) : BasePresenter(),
    TextFieldView {
    /**
     * Starts true, so the first bind hides the container.
     */
    private val hiddenLD = a_2(true)
    var hidden: Boolean by hiddenLD
    private val questionLD = a_2("")
    var question: String by questionLD

    override fun clear() {
        list.clear()
    }

    /** The question is the screen's hint. */
    override fun setHint(hint: String) {
        question = hint
    }

    /** A disabled screen stays hidden. */
    override fun setEnabled(enabled: Boolean) {
        // For example, setEnabled(false) makes hidden true, and the observer then calls
        // setVisible(container, false).
        hidden = !enabled
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): ReviewScreenViewHolder {
        // Any binding that is not a ListScreenBinding throws ClassCastException here, before any
        // binder is created.
        binding as ListScreenBinding
        val viewModel = ReviewScreenViewHolder(this, activity, fragment, binding)
        val actionBarBinding = actionBar.createBinder(activity, fragment, binding.actionBar)
        viewModel.binders.add(actionBarBinding)
        val listBinding = list.createBinder(activity, fragment, binding.list)
        viewModel.binders.add(listBinding)
        val loaderBinding = loader.createBinder(activity, fragment, binding.loader.root)
        viewModel.binders.add(loaderBinding)
        // hidden is inverted here because setVisible takes a visibility flag.
        viewModel.observe(hiddenLD) {
            ViewUtils.setVisible(binding.container, !it)
        }
        viewModel.observe(questionLD) {
            binding.question.text = it
        }
        return viewModel
    }

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override val layoutId: Int = R.layout.review_screen

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        inflate(layoutInflater, null, false)

    override fun inflateInto(layoutInflater: LayoutInflater, parent: ViewGroup?): Any =
        inflate(layoutInflater, parent, true)

    fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ListScreenBinding {
        // Inflation never attaches by itself, and the root is tagged with this presenter's
        // hashCode. With attachToRoot true, a null container throws at the !! below.
        val root = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            container!!.addView(root)
        }
        return ListScreenBinding.bind(root).apply { this.root.tag = this@ReviewScreenPresenter.hashCode() }
    }

    override fun createViewBinding(view: View): Any = ListScreenBinding.bind(view)
}
