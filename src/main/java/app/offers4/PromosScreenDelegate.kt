/*
 * Android view side of the promos offers screen. It inflates the mes_promos_screen layout into an
 * OffersListBinding2 and builds a CaisseScreenEvent that attaches the action bar, dialog, loader
 * and offers list to their parts of the binding. The overridden framework entry points all go
 * through inflateBinding or the typed buildViewBindings, and they cast untyped binding arguments
 * to OffersListBinding2. release frees the same four components.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.collections.ItemList
import app.dialog.DialogVC
import app.ui.binding.OffersListBinding2
import app.ui2.ActionBarVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity

class PromosScreenDelegate(
    private val actionBar: ActionBarVC,
    private val offersList: ItemList,
    private val loader: LoaderVC,
    override val visibilityListener: VisibilityListener,
    private val dialog: DialogVC,

) : BasePresenter(),
    SessionHost {

    override fun release() {
        actionBar.release()
        dialog.release()
        loader.release()
        offersList.release()
    }

    fun buildViewBindings(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OffersListBinding2,
    ): CaisseScreenEvent {
        val result = CaisseScreenEvent(
            this,
            activity,
            fragment,
            binding,
        )
        // Each attach result is kept in the screen view's controllers; the dialog gets Unit
        // because it has no view in the binding.
        result.controllers.add(actionBar.attach(activity, fragment, binding.actionBar))
        result.controllers.add(dialog.attach(activity, fragment, Unit))
        result.controllers.add(loader.attach(activity, fragment, binding.loader.root))
        result.controllers.add(offersList.attach(activity, fragment, binding.offersList))
        return result
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): OffersListBinding2 {
        // Inflating without attaching returns the layout's own root for binding, and attaching is
        // done by hand below, so the container must be non-null when attachToRoot is true.
        val rootView = layoutInflater.inflate(R.layout.mes_promos_screen, container, false)
        if (attachToRoot) {
            container!!.addView(rootView)
        }
        return OffersListBinding2.bind(rootView).also {
            // The root view is tagged with this delegate's hash code.
            it.root.tag = hashCode()
        }
    }

    override val activityClass: Class<BaseActivity> = BaseActivity::class.java

    override fun buildViewBindings(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any,
    ): CaisseScreenEvent {
        // A binding of any other type throws ClassCastException here.
        val binding = viewBinding as OffersListBinding2
        return buildViewBindings(activity, fragment, binding)
    }

    /**
     * The binding returned here is not added to any parent.
     */
    override fun createBinding(inflater: LayoutInflater): t2.a_2 {
        return inflateBinding(inflater, null, false)
    }

    override fun createController(activity: HostActivity, fragment: Fragment?, target: Any): CaisseScreenEvent {
        return buildViewBindings(activity, fragment, target as OffersListBinding2)
    }

    override fun bindView(view: View): Any {
        return OffersListBinding2.bind(view)
    }

    override val layoutId: Int = R.layout.mes_promos_screen

    /**
     * Unlike createBinding, this adds the inflated root to parent.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val binding = inflateBinding(inflater, parent, attachToRoot = true)
        return binding
    }
}

/** The offers list screen's view, holding the views of its action bar, dialog, loader and list. */
class CaisseScreenEvent(
    proxy: PromosScreenDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: OffersListBinding2,
) : tech.skot.core.components.SKScreenView<OffersListBinding2>(proxy, activity, fragment, binding)
