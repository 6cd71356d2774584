/*
 * Android view for the promos home: it hooks each of the three offers lists to a scroll listener
 * that moves focus to the root and hides the keyboard. A scroll-changed listener on the nested
 * scroll view is registered only between onResume and onPause. Back, next, close, dismiss and
 * open-url callbacks go to codeHelper, and submitted input goes to browserHelper.
 */
package app.offers4

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.binding.HomeBinding
import core.BasePriceViewModel
import core.HostActivity
import app.actions.InputListener as ExternalActions
import app.actions.ExternalActionsImpl
import app.actions.ScreenListener as PromoActions
import app.actions.PromoActionsImpl

class PromosView2(override val proxy: PromosScreenVC,
                  activity: HostActivity,
                  fragment: Fragment?,
                  binding: HomeBinding) :
    BasePriceViewModel<HomeBinding>(proxy, activity, fragment, binding), ExternalActions, PromoActions {

    internal val browserHelper = ExternalActionsImpl(activity, binding.root)

    internal val codeHelper = PromoActionsImpl(activity, binding.rootView)
    /**
     * Kept in a field so the same instance is added in onResume and removed in onPause.
     */
    val scrollChangedListener = ScrollAlphaListener(binding)

    init {

        binding.highlightedOffersList.addOnScrollListener(FirstListScrollListener(binding, this))
        binding.allOffersList.addOnScrollListener(SecondListScrollListener(binding, this))
        binding.onlyForMeOffersList.addOnScrollListener(ThirdListScrollListener(binding, this))

        // The swipe-to-refresh gesture must be dragged 500 pixels before it triggers a refresh.
        binding.swipeRefreshLayout.setDistanceToTriggerSync(500)

        // Each offers row snaps its cards in place after a fling.
        LinearSnapHelper().attachToRecyclerView(binding.highlightedOffersList)
        LinearSnapHelper().attachToRecyclerView(binding.allOffersList)
        LinearSnapHelper().attachToRecyclerView(binding.onlyForMeOffersList)


    }

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so the listener stays off the view tree while
        // paused and is not registered twice.
        viewBinding.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun getPresenter() = proxy

    override fun isCloseVisible(): Boolean {
        return false
    }

    override fun onBack() {
        codeHelper.onBack()
    }

    override fun onNext() {
        codeHelper.onNext()
    }

    override fun onClose() {
        codeHelper.onClose()
    }

    override fun onOpenUrl(codeToCopy: String) {
        codeHelper.onOpenUrl(codeToCopy)
    }

    override fun onDismiss() {
        codeHelper.onDismiss()
    }

    /** A list was scrolled (focus has moved to the root): the keyboard that the search input opened goes. */
    fun onListScrolled() {
        val keyboard = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)
            as android.view.inputmethod.InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions, using this view's window token.
        keyboard.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Copies an offer's code, as the proxy's copy event asks it to. */
    fun copyCode(code: String) = onOpenUrl(code)

    override fun onInputSubmitted(url: String) {
        browserHelper.onInputSubmitted(url)
    }

}
