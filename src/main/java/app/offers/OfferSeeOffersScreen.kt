/*
 * Presenter for a screen holding an offers header, a dialog, a loader, an offers list and a
 * snackbar over a background colour. It forwards onAppear to each child. When bound, it builds an
 * OfferTypeLHolder, binds each child to its part of the layout and collects the returned proxies
 * in the holder's list. The background colour is an observable value that the holder watches
 * through BackgroundColorBinder, so assigning backgroundColor later repaints the root view.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.base.BasePresenter
import app.core.base.HostActivity
import app.core.base.ListPresenter
import app.core.base.LoaderPresenter
import app.core.base.VisibilityListener
import app.dialog.DialogVC
import app.offers3.OffersHeaderItem
import app.ui.binding.OffersListBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.core.view.Color
import tech.skot.view.live.a_2

class OfferSeeOffersScreen
(
    override val visibilityListener: VisibilityListener,
    val allOffersHeader: OffersHeaderItem,
    val dialog: DialogVC,
    val loader: LoaderPresenter,
    val offersList: ListPresenter,
    val snackBar: f_2,
    backgroundColorInitial: Color
) : BasePresenter<OffersListBinding>(), OfferSectionR {

    // Holds the current colour: backgroundColor reads and writes through it, and bindItem observes
    // it.
    val backgroundColorDelegate = a_2<Color>(backgroundColorInitial)
    var backgroundColor by backgroundColorDelegate

    override val layoutId: Int? = R.layout.offer_type_l_zoom_result_see_offers_screen

    override fun onAppear() {
        allOffersHeader.onAppear()
        dialog.onAppear()
        loader.onAppear()
        offersList.onAppear()
        snackBar.onAppear()
    }

    override fun bindItem(activity: HostActivity, fragment: Fragment?, binding: OffersListBinding): OfferTypeLHolder {
        val holder = OfferTypeLHolder(this, activity, fragment, binding)
        binding.allOffersHeader.let{
            val headerProxy = allOffersHeader.bindTo(activity,fragment,it)
            holder.list().add(headerProxy)
        }
        // The dialog has no view of its own in the layout and is bound with Unit.
        dialog.bindTo(activity,fragment,Unit).let{
            holder.list().add(it)
        }
        binding.loader.root.let{
            val loaderProxy = loader.bindTo(activity,fragment,it)
            holder.list().add(loaderProxy)
        }
        binding.offersList.let{
            val listProxy = offersList.bindTo(activity,fragment,it)
            holder.list().add(listProxy)
        }
        binding.root.let{
            val snackBarProxy = snackBar.bindTo(activity,fragment,it)
            holder.list().add(snackBarProxy)
        }
        holder.observe(backgroundColorDelegate, BackgroundColorBinder(holder))
        return holder
    }

    // Always inflates without attaching, then adds the view to parent only when addToView is set
    // and parent is non-null. A screen inflation, which passes a null parent, therefore stays
    // detached.
    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, addToView: Boolean): OffersListBinding {
        val view = layoutInflater.inflate(R.layout.offer_type_l_zoom_result_see_offers_screen, parent, false)
        if (addToView) {
            parent?.addView(view)
        }
        val binding = OffersListBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun inflateScreen(inflater: LayoutInflater): OffersListBinding = inflateBinding(inflater, null, false)

    override fun createItemBinding(view: View): OffersListBinding = OffersListBinding.bind(view)

    // Item inflation attaches to the given view group, whereas screen inflation above has no
    // parent.
    override fun inflateItem(inflater: LayoutInflater, viewGroup: ViewGroup): OffersListBinding =
        inflateBinding(inflater, viewGroup, true)

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java
}
