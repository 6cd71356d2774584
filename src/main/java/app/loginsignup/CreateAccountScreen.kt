/*
 * Drives the create-account screen, which owns an action bar and two buttons (no and yes). The
 * layout is inflated into a ConfirmDialogBinding, and createHolder builds a CreateAccountView
 * whose binders link each child component to its matching view in that binding. Inflation runs
 * through inflateBinding, either detached (inflate) or added to a parent (inflateView), while
 * bindView wraps a view that already exists. release passes the release call on to all three
 * children.
 */
package app.loginsignup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.button.ActionButton
import app.screen.BasePresenter
import app.screen.HostActivity
import app.screen.VisibilityListener
import app.ui.binding.ConfirmDialogBinding
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.bindTo
import tech.skot.core.components.release

public class CreateAccountScreen(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val noButton: ActionButton,
    private val yesButton: ActionButton
) : BasePresenter(), CreateAccountContract {

    override val layoutId: Int? = R.layout.create_account_screen

    override val activityClass = BaseActivity::class.java

    override fun release() {
        actionBar.release()
        noButton.release()
        yesButton.release()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): CreateAccountView {
        // The cast throws ClassCastException if binding is not a ConfirmDialogBinding, so binding
        // must come from inflateBinding or bindView.
        binding as ConfirmDialogBinding
        val view = CreateAccountView(this, activity, fragment, binding)
        view.binders.add(actionBar.bindTo(activity, fragment, binding.actionBar))
        view.binders.add(noButton.bindTo(activity, fragment, binding.noButton))
        view.binders.add(yesButton.bindTo(activity, fragment, binding.yesButton))
        return view
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ConfirmDialogBinding {
        // Passing false makes inflate return the new layout root rather than the parent, so bind
        // receives the right view; adding it by hand afterwards still gives it the parent's layout
        // params.
        val view = layoutInflater.inflate(R.layout.create_account_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ConfirmDialogBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflate(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): Any {
        return inflateBinding(layoutInflater, parent, true)
    }

    override fun bindView(view: View): Any {
        return ConfirmDialogBinding.bind(view)
    }
}
