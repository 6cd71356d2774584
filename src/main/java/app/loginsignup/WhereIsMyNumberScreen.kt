package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screen.BasePresenter
import app.screen.HostActivity
import app.screen.VisibilityListener
import app.ui.binding.WhereIsMyNumberScreenBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

/**
 * Presenter for the where-is-my-number screen. The action bar is its only child component.
 */
class WhereIsMyNumberScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC
) : BasePresenter(), WhereIsMyNumberContract {

    override val layoutId: Int? = R.layout.where_is_my_number_screen

    override val activityClass = BaseActivity::class.java

    /**
     * Releases the action bar bound in createView.
     */
    override fun release() {
        actionBar.release()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): WhereIsMyNumberView {
        binding as WhereIsMyNumberScreenBinding
        val view = WhereIsMyNumberView(this, activity, fragment, binding)
        view.binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        return view
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): WhereIsMyNumberScreenBinding {
        // Attach stays false here so inflate returns the inflated root, which bind needs.
        val view = layoutInflater.inflate(R.layout.where_is_my_number_screen, parent, false)
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws.
            parent!!.addView(view)
        }
        val binding = WhereIsMyNumberScreenBinding.bind(view)
        // Tags the root with this presenter's hash code, as the other screens do.
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(layoutInflater, parent, true)
    }

    /**
     * Binds an already inflated view and leaves its tag unchanged.
     */
    override fun bindView(view: View): Any {
        return WhereIsMyNumberScreenBinding.bind(view)
    }
}
