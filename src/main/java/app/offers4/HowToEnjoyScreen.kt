/*
 * Builds and wires the how-to-enjoy screen's view, made of an action bar and a pager.
 * inflateStandalone and inflateInto both go through inflate. attach then wraps the resulting
 * binding in a new FooterScreenView and attaches each child to its own sub-binding. release frees
 * the same two children.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ActionBarLayoutBinding
import app.ui2.ActionBarVC
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import screenkit.HostActivity
import screenkit.PagerView
import screenkit.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class HowToEnjoyScreen(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val pager: PagerView,
) : BasePresenter<ActionBarLayoutBinding>(), CardView2 {

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun release() {
        actionBar.release()
        pager.release()
    }

    /**
     * Binds an existing view as it is, without the hash-code tag that inflate sets.
     */
    override fun createBinding(view: View): ActionBarLayoutBinding {
        return ActionBarLayoutBinding.bind(view)
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ActionBarLayoutBinding {
        // Inflated with attach false, the parent only supplies layout params, and the view is
        // added by hand next. When attachToParent is true the parent must be non-null, so
        // inflateInto with a null parent makes the !! throw NullPointerException.
        val view = layoutInflater.inflate(R.layout.how_to_enjoy_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ActionBarLayoutBinding.bind(view)
        // The root view is tagged with this presenter's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateStandalone(inflater: LayoutInflater): ActionBarLayoutBinding {
        return inflate(inflater, null, false)
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): ActionBarLayoutBinding {
        return inflate(inflater, parent, true)
    }

    override fun attach(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ActionBarLayoutBinding
    ): FooterScreenView {

        // The holder gathers the views returned by each child's attach, action bar first, then
        // pager.
        val holder = FooterScreenView(this, activity, fragment, binding)

        holder.views += actionBar.attach(activity, fragment,  binding.actionBar)
        holder.views += pager.attach(activity, fragment,  binding.pager)

        return holder
    }


    override fun getLayoutRes() = R.layout.how_to_enjoy_screen

}

/** The how-to-enjoy screen's view, holding the views of its action bar and pager. */
class FooterScreenView(
    proxy: HowToEnjoyScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ActionBarLayoutBinding,
) : tech.skot.core.components.SKScreenView<ActionBarLayoutBinding>(proxy, activity, fragment, binding)
