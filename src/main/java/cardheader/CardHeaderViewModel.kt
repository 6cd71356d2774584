package cardheader

import components.BaseItem
import cybetia.SessionSource
import app.fidelity.model.toCardIcon
import app.factory.viewInjector
import app.transaction.PollingLauncher

class CardHeaderViewModel(connectedState: SessionSource) : CardHeaderBase(connectedState, 0) {

    override val view: CardHeaderContract = viewInjector.cardHeader(false)

    /** The header's current state (the coupons tile's content), as the promos' store callback reads it. */
    val content: CardHeaderContract.FidCardState? get() = view.fidCardState

    fun updateFidCardState(
        state: CardHeaderContract.FidCardState?
    ) {
        // A null state clears the header; otherwise the count and tap handler are kept and only
        // the icon is rebuilt from the loaded card info.
        launchTask(withLoader = false) {
            if (state == null) {
                view.fidCardState = null
            } else {
                // The cast relies on kind 0, for which the base builds stateFlow from
                // modelInjector.fidelityCardSource.
                val cardInfo = (stateFlow as FidelityCardSource).loadCardInfos().get(null)
                val helper = cardInfo.toCardIcon()
                val newState = CardHeaderContract.FidCardState(state.count, helper, state.onShortTapLongPress)
                view.fidCardState = newState
            }
        }

    }

    // The card header (kind 0) has no sub-components; these are only called for kind 1.
    override fun getCardPresenter(): PollingLauncher = throw AbstractMethodError()
    override fun getHeaderPresenter(): BaseItem = throw AbstractMethodError()
    override fun getFooterPresenter(): BaseItem = throw AbstractMethodError()
    override fun getBadgePresenter(): PollingLauncher = throw AbstractMethodError()
    override fun getOverlayPresenter(): PollingLauncher = throw AbstractMethodError()
}

/** The promos screen's coupons tile is this header: its count, icon and tap, under the names that screen gives them. */
typealias CouponsTile = CardHeaderViewModel
typealias CouponsTileView = CardHeaderContract

fun CardHeaderViewModel.update(content: CardHeaderContract.FidCardState?) = updateFidCardState(content)
