/*
 * Screen view proxy for the other-cards layout: it inflates the layout, binds a dialog, a list and
 * a loader through a MyOtherCardsBinder, and releases the same three children on release.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.ui.binding.ListBinding2
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

internal class MyOtherCardsScreenVC(
    override val visibilityListener: VisibilityListener,
    val dialog: DialogVC,
    val list: ListSpec,
    val loader: LoaderPresenter
) : BasePresenter<ListBinding2>(), SearchViewState {

    override val layoutId: Int = R.layout.my_other_cards_screen

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ListBinding2
    ) = MyOtherCardsBinder(this, activity, fragment, binding).also {

        // The dialog binds to Unit rather than to a view of this binding, while the list and
        // loader attach to their own views in the layout.
        it.binders += dialog.bind(activity, fragment, Unit)
        it.binders += list.bind(activity, fragment, binding.list)
        it.binders += loader.bind(activity, fragment, binding.loader.root)

    }

    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListBinding2 {
        // Inflating with attachToParent false keeps the returned binding rooted at the new view
        // rather than at parent; the view is added by hand below.
        val view = layoutInflater.inflate(R.layout.my_other_cards_screen, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument inflate passes
            // null with false.
            parent!!.addView(view)
        }
        val binding = ListBinding2.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun activityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater) = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View) = ListBinding2.bind(view)

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup) =
        inflate(layoutInflater, parent, true)

    /**
     * Releases the same three children bound in bindScreen, so a child added there needs a
     * matching release here.
     */
    override fun release() {

        dialog.release()
        list.release()
        loader.release()

    }


}
