/*
 * Screen proxy for offer search. It holds seven child proxies, a label-visibility live value and
 * two dispatch channels. bindScreen creates a SearchOffersView, binds each child, wires the back
 * button and registers three observers. onConfirm emits on onFilterTap, which reaches the view
 * model's onConfirm through ScrollTopObserver. onCancel and onRefresh emit on onRefreshTap, which
 * reaches the view model's onCancel through PromoTapObserver. Both calls end in
 * SettingsActionsImpl.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.base.HostActivity
import app.base.ListSpec
import app.base.LoaderPresenter
import app.base.VisibilityListener
import app.dialog.DialogView
import app.dialog.DialogVC
import cardheader.CardHeaderVC as CardHeader
import app.offers.ui.SearchOffersInputAdapter
import app.ui.binding.OffersSearchBinding
import app.view.setDebouncedClick
import app.view.setVisibleIf
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

class SearchOffersScreen2(
    override val visibilityListener:VisibilityListener,
    private val bottomSheet:app.dialog.BottomSheetView,
    private val cardHeader:CardHeader,
    private val dialog: DialogVC,
    private val list: ListSpec,
    private val loader: LoaderPresenter,
    private val search: SearchOffersInputAdapter,
    private val snack: f_2,
    private val onClickBack:()->Unit
) : BasePresenter<OffersSearchBinding>(), ConsentView {
    /**
     * Starts at true, so the label shows until setConsentEnabled(false) is called.
     */
    private val labelVisibility = a_2(true)
    var isShowingLabel: Boolean by labelVisibility

    /** Whether the categories' label shows, as the screen's contract sets it. */
    override fun setConsentEnabled(enabled: Boolean) {
        isShowingLabel = enabled
    }
    /**
     * onFilterTap is fired by onConfirm, onRefreshTap by onRefresh (onCancel).
     */
    private val onFilterTap= d_2<Unit>()
    private val onRefreshTap= d_2<Unit>()
    /**
     * Emits one event; the view model acts on it only once bindScreen has registered its observer.
     */
    fun onRefresh() {
        onRefreshTap.a(Unit)
    }

    /**
     * Cancelling takes the same path as a refresh.
     */
    override fun onCancel() = onRefresh()

    /** The bound view model receives this as onConfirm, through ScrollTopObserver. */
    override fun onConfirm() {
        onFilterTap.a(Unit)
    }
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =inflateBinding(inflater,container,true)
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater,null,false)
    override val layoutId = R.layout.search_offers_screen
    override val activityClass = BaseActivity::class.java
    /**
     * Frees every child that bindScreen binds, so a child added there must also be released here.
     */
    override fun release() {
        bottomSheet.release()
        cardHeader.release()
        dialog.release()
        list.release()
        loader.release()
        search.release()
        snack.release()
    }

    fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OffersSearchBinding {
        val view = layoutInflater.inflate(R.layout.search_offers_screen, parent, false)
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null, so inflate needs a non-null
            // container.
            parent!!.addView(view)
        }
        val binding = OffersSearchBinding.bind(view)
        // The root is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    override fun bind(view: View): OffersSearchBinding {
        return OffersSearchBinding.bind(view)
    }

    override fun bindScreen(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OffersSearchBinding
    ) = SearchOffersView(this,activity,fragment,binding).apply{
        // The bottom sheet and dialog take no part of this layout and are bound with Unit.
        children.add(bottomSheet.bind(activity,fragment,Unit))
        children.add(cardHeader.bind(activity,fragment,binding.cardHeader))
        children.add(dialog.bind(activity,fragment,Unit))
        children.add(list.bind(activity,fragment,binding.list))
        children.add(loader.bind(activity,fragment,binding.loader.root))
        children.add(search.bind(activity,fragment,binding.search))
        // The snack is bound to the root view rather than to a dedicated child view.
        children.add(snack.bind(activity,fragment,binding.root))
        // Back taps are debounced by 500 ms before onClickBack runs.
        binding.imgBack.setDebouncedClick(onClickBack, true, 500L)
        // Each change to isShowingLabel updates the category label's visibility.
        observe(labelVisibility,LabelVisibilityObserver(this))
        observeDispatch(onFilterTap, ScrollTopObserver(this))

        observeDispatch(onRefreshTap, PromoTapObserver(this))

    }

    /**
     * Turns a refresh event into a cancel on the bound view model.
     */
    private class PromoTapObserver(private val viewModel: SearchOffersView):(Unit)->Unit{
        override fun invoke(unit: Unit) {
            viewModel.onCancel()
        }
    }

    private class LabelVisibilityObserver(private val viewModel: SearchOffersView):(Boolean)->Unit{
        override fun invoke(visible: Boolean) {
            viewModel.binding.txtOffersCategory.setVisibleIf(visible)
        }
    }

    /**
     * Turns a filter event into a confirm on the bound view model.
     */
    private class ScrollTopObserver(private val viewModel: SearchOffersView):(Unit)->Unit{
        override fun invoke(unit: Unit) {
            viewModel.onConfirm()
        }
    }
}
