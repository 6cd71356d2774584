/*
 * Presents an offer's state screen. Property initialisers run in declaration order: the top button
 * (reset action) and the bottom button (no action) are built before the screen section that takes
 * their delegates. The init block then launches OfferStateCoroutine for the offer, and the
 * coroutine uses the accessors below as its controller. After the coroutine sets state,
 * handleState routes the value: ShowState and WaitStore go to the onState callback, RedirectState
 * shows a hint in the screen, and HideState and ErrorFid produce no action.
 */
package app.offers

import app.factory.analyticsTracker
import app.factory.sessionManager
import app.transaction.PollingLauncher
import buttons.ButtonSpec
import cybetia.SessionSource
import events.ActionListener
import framework.BaseItem
import framework.ItemDelegate
import framework.NavigationState
import fr.valtavik.fidelite.model.models.offers.Offer
import prompt.ImageWithFallback
import styling.HexColor

class OfferStateModel(connectedState: SessionSource,
                              image : ImageWithFallback?,
                              bgImage : String?,
                              bgDefaultColor: HexColor?,
                              offer: Offer, val onState : (OfferStateModel.OfferState) -> Unit) : OfferSectionsBase(connectedState, 0) {
    /**
     * This must be assigned before handleState runs, because reading it while unset throws.
     */
    lateinit var state: OfferState
    val mapper: NavigationState = NavigationState()

    /**
     * The top button; tapping it runs ResetAction on this model.
     */
    val topButton = PollingLauncher(15, null, null, null, null, ResetAction(this))
    /**
     * The bottom button is created with no action.
     */
    val bottomButton = PollingLauncher(31, null, null, null, null, null)

    /**
     * The section is built with the navigation state's value as it is now, so it must follow
     * mapper.
     */
    private val content : OfferScreenActions= sessionManager.createOfferScreen(mapper.value, topButton.delegate as ButtonSpec,
            bottomButton.delegate as ButtonSpec, RefreshAction(this), bgDefaultColor, bgImage, image)

    init {
        BaseItem.launch(this, OfferStateCoroutine(this, offer, null))
    }


    companion object {
        /**
         * Reads state only once, so the branches all test the same value.
         */
        fun handleState(model: OfferStateModel) {
            val current = model.state
            // WaitStore is matched by type, so any of its instances is forwarded whatever its
            // fields hold.
            if (current is OfferState.ShowState ||
                current is OfferState.WaitStore)
                model.onState(current)
            else
            if (current == OfferState.RedirectState){
                val hint = analyticsTracker.redirectHint()
                model.content.showMessage(hint)
            }
        }
    }

    // The zoom's state (OfferStateCoroutine) reads this model as its controller: the session's
    // state, the activate hint (top button), the pre-start hint (bottom button), the error block.
    val stateStore: Any get() = section
    val locationHint get() = topButton
    val preStartDialog get() = bottomButton
    /**
     * The screen section, which the coroutine uses to show error blocks.
     */
    val dialogError: OfferScreenActions get() = content

    override fun getHeaderSection(): BaseItem = this.topButton
    override fun getNavigationState(): NavigationState = this.mapper
    override fun getContent(): ItemDelegate = this.content
    override fun getMessageSection(): BaseItem = this.bottomButton


    /**
     * The states that the coroutine assigns to state.
     */
    sealed class OfferState {
        object ShowState : OfferState()

        object HideState : OfferState()

        /**
         * An error that carries a fid. Two instances are equal when their fid strings match, and
         * the hash code follows the fid.
         */
        class ErrorFid(val fid : String): OfferState() {
            override fun toString() = "ErrorFid(fid=$fid)"
            override fun equals(other : Any?): Boolean {
                if (this === other)
                    return true
                if (other !is ErrorFid)
                    return false
                if (fid != other.fid)
                    return false

                return true
            }

            override fun hashCode() = fid.hashCode()
        }

        /**
         * A waiting state whose equality and hash code use both fields.
         */
        class WaitStore(val resultLoterieStore : Boolean, val couponLrEndDate : ActionListener?) : OfferState(){
            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true

                if (other !is WaitStore)
                    return false

                if (resultLoterieStore != other.resultLoterieStore)
                    return false
                // The listener is compared with its own equals, and two null listeners count as
                // equal.
                if (couponLrEndDate != other.couponLrEndDate)
                    return false

                return true
            }

            override fun hashCode(): Int {
                // Example: true with a null listener gives 31 * 1 + 0 = 31, and false with a null
                // listener gives 0.
                var result = if (resultLoterieStore) 1 else 0
                result = 31 * result + (couponLrEndDate?.hashCode() ?: 0)
                return result
            }

            override fun toString() = "WaitStore(resultLoterieStore=$resultLoterieStore, couponLrEndDate=$couponLrEndDate)"

        }

        object RedirectState : OfferState()
    }

}
