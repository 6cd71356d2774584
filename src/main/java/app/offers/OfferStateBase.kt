/*
 * Base for offer items that choose one of three model kinds by variant at construction and release
 * their sections on removal. Subclasses must supply all nine sections. onRemove only releases
 * sections for variant 0 or 1. For variant 2 or any other value it releases none and only calls
 * the base removal.
 */
package app.offers

import components.BaseItem
import cybetia.SessionSource
import app.ui2.LabelledViewModel
import services.modelInjector
import app.transaction.PollingLauncher

abstract class OfferStateBase(
    connectedState: SessionSource,
    // Selects which model is built and which child sections are released in onRemove
    val variant: Int,
) : BaseItem() {
    /**
     * Example: variant 2 builds the basic model and 1 the labelled model. Variant 0 or any other
     * value builds the badged model.
     */
    val stateHandle: Any = when (variant) {
        2 -> modelInjector.basicOfferModel(coroutineContext, connectedState)
        1 -> modelInjector.labelledOfferModel(coroutineContext, connectedState)
        else -> modelInjector.badgedOfferModel(coroutineContext, connectedState)
    }

    abstract val headerSection: BaseItem
    abstract val imageSection: BaseItem
    abstract val priceSection: LabelledViewModel
    abstract val badgeSection: BaseItem
    abstract val titleSection: PollingLauncher
    abstract val labelSection: PollingLauncher
    abstract val actionSection: OfferLabelsItem
    abstract val statusSection: PollingLauncher
    abstract val footerSection: PollingLauncher

    /** The child item between the sections, where a variant has one. */
    open val subComponent: BaseItem? get() = null

    override fun onRemove() {
        when (variant) {
            // Variant 0 leaves the header, title, label, status, action and footer sections
            // untouched.
            0 -> { imageSection.onRemove(); subComponent?.onRemove(); priceSection.onRemove(); badgeSection.onRemove() }
            1 -> { headerSection.onRemove(); imageSection.onRemove(); titleSection.onRemove(); labelSection.onRemove(); subComponent?.onRemove(); statusSection.onRemove(); actionSection.onRemove(); footerSection.onRemove() }
        }
        // The base removal runs after the variant's sections have been released.
        super.onRemove()
    }
}
