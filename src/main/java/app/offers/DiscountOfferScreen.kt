/*
 * Builds a discount offer card from a loader and two flows: a button flow whose action clips the
 * offer, and a label flow. Both flows and the loader's scope go to the session manager, which
 * makes the card content. The initial state decides which of the two flows is visible, and the
 * overridden getters hand these parts to the base class.
 */
package app.offers

import app.transaction.PollingLauncher as ResourceFlow
import cybetia.SessionSource
import app.factory.screenServices
import app.factory.sessionManager
import app.offers4.BatchEvent
import components.BaseItem as BaseDelegate
import tech.skot.core.components.SKComponentVC as BaseItem
import app.presentation.ItemDelegate
import tech.skot.core.components.SKLoader as ViewBinder
import prompt.ImageWithFallback
import app.view.ColorTier

/**
 * Passing type 0 makes the base build the default model for the session.
 */
class DiscountOfferScreen(connectedState: SessionSource, image: ImageWithFallback?, title: String, buttonLabel: String?, offerId: String, offerKey: String, offer: Discount2?, discountColor: ColorTier, state: OfferState, event: BatchEvent?) : ClipOfferScreenBase(connectedState, 0) {

    @get:JvmName("scopeStateValue") val scopeState: ViewBinder = ViewBinder()
    val titleState: ResourceFlow = ResourceFlow(
        14,
        null,
        null,
        null,
        if (buttonLabel.isNullOrEmpty()) {
            screenServices.defaultButtonLabel()
        } else {
            buttonLabel
        },
        ClipAction(
            this,
            offerId,
            offerKey,
            event
        )
    )
    val labelState: ResourceFlow = ResourceFlow(31, null, null, null, null, null)
    /**
     * Declared after both flows and the loader because construction reads their delegates and
     * scope; a delegate that is not an ItemDelegate fails the cast.
     */
    val discountLabel: DiscountOfferContent = sessionManager.createDiscountState(
        this.labelState.delegate as ItemDelegate,
        this.titleState.delegate as ItemDelegate,
        this.scopeState.scope,
        offer,
        image,
        title,
        discountColor
    )

    init {
        // Both flows start hidden and the exhaustive when unhides one of them: idle shows the
        // button, while clipped shows the label with the state's text.
        this.titleState.setHidden(true)
        this.labelState.setHidden(true)
        when (state) {
            OfferState.IdleState -> {
                this.titleState.setHidden(false)
            }
            is OfferState.ClippedState -> {
                this.labelState.setHidden(false)
                this.labelState.setText(state.label)
            }
        }
    }

    override fun getScopeState(): ViewBinder {
        return this.scopeState
    }

    override fun getContent(): BaseItem {
        return this.discountLabel
    }

    override fun getHeader(): ResourceFlow {
        return this.labelState
    }

    override fun getInputPane(): BaseDelegate {
        return this.titleState
    }

    sealed class OfferState {
        object IdleState : OfferState()
        /**
         * Equality and hash use only the label, so two clipped states with the same label compare
         * equal.
         */
        class ClippedState(val label: String) : OfferState() {
            override fun toString(): String {
                return "CLIPPED(label=$label)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ClippedState) return false

                if (label != other.label) return false

                return true
            }

            override fun hashCode(): Int {
                return label.hashCode()
            }
        }
    }
}
