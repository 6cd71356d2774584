/*
 * Presents a verification screen from the `faq_contact_verif_screen` layout. It is made of an
 * action bar, a list, a loader, a continue button and a dialog. `bind` creates a binder for each
 * child against its slot in `ContinueListBinding2` and collects them in `view.items`. `release`
 * releases each of the five children.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionButton
import core.BasePresenter
import app.core.HostActivity
import app.core.ListSpec
import app.core.LoaderPresenter
import app.core.VisibilityListener
import app.dialog.DialogVC
import app.ui.binding.ContinueListBinding2
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class VerifItem(
    val actionBar: ActionBarVC,
    val list: ListSpec,
    val loader: LoaderPresenter,
    override val visibilityListener: VisibilityListener,
    val continueBtn: ActionButton,
    val dialog: DialogVC
) : BasePresenter(), VerifScreenSpec {

    /**
     * Each child component is released here; this item holds no other resources.
     */
    override fun release() {
        actionBar.release()
        continueBtn.release()
        dialog.release()
        list.release()
        loader.release()
    }
    override fun getLayoutId(): Int = R.layout.faq_contact_verif_screen
    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflateAndAdd(inflater: LayoutInflater, parent: ViewGroup): Any {
        // The view is inflated and attached to `parent`.
        return inflate(inflater, parent, true)
    }
    override fun inflateBinding(inflater: LayoutInflater): t2.a_2 {
        // The binding is inflated without a parent and is not attached anywhere.
        return inflate(inflater, null, false)
    }

    override fun bindView(view: View): Any {
        return ContinueListBinding2.bind(view)
    }
    /**
     * `binding` must be a `ContinueListBinding2`, otherwise the cast throws.
     */
    override fun bind(activity: HostActivity, fragment: Fragment?, binding: Any): FaqSupportScreenView {
        binding as ContinueListBinding2
        val view = FaqSupportScreenView(this, activity, fragment, binding)
        view.items.add(actionBar.createBinder(activity, fragment, binding.actionBar))
        view.items.add(continueBtn.createBinder(activity, fragment, binding.continueBtn))
        // The dialog has no slot in this layout, so it is bound with `Unit` instead of a view.
        view.items.add(dialog.createBinder(activity, fragment, Unit))
        view.items.add(list.createBinder(activity, fragment, binding.list))
        // The loader is bound to the root view of the included loader layout.
        view.items.add(loader.createBinder(activity, fragment, binding.loader.root))
        return view
    }

    /**
     * The inflater is always called with `attachToRoot` false, so it returns the screen view. The
     * view is added to `parent` only when requested and `parent` is non-null, and the root is
     * tagged with this item's `hashCode`.
     */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContinueListBinding2 {
        val inflaterView = inflater.inflate(R.layout.faq_contact_verif_screen, parent, false)
        if (attachToParent) {
            parent?.addView(inflaterView)
        }
        return ContinueListBinding2.bind(inflaterView).apply {
            root.setTag(this@VerifItem.hashCode())
        }
    }
}
