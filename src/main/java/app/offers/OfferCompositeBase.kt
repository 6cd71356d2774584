package app.offers

import components.BaseItem
import components.NavigationState
import cybetia.CalbeRixState
import cybetia.SessionSource
import app.ui2.LabelledViewModel
import ellavio.ProductCard
import ellavio.ScanProductModel
import services.modelInjector
import app.transaction.PollingLauncher

abstract class OfferCompositeBase : BaseItem {
    // Selects which model is built and which child sections are released in onRemove
    val variant: Int
    val stateHandle: Any

    /**
     * super() runs first, so BaseItem's coroutineContext is ready for the model factory.
     */
    constructor(connectedState: SessionSource, variant: Int) : super() {
        this.variant = variant
        // Any variant other than 1 or 2, including 0, builds the sectioned model.
        stateHandle = when (variant) {
            2 -> modelInjector.navigationOfferModel(coroutineContext, connectedState)
            1 -> modelInjector.pricedOfferModel(coroutineContext, connectedState)
            else -> modelInjector.sectionedOfferModel(coroutineContext, connectedState)
        }
    }

    /**
     * Always variant 3; onRemove's else branch then releases the clip and status sections.
     */
    constructor(calbeRixState: CalbeRixState) : super() {
        variant = 3
        stateHandle = modelInjector.calbeRixOfferModel(coroutineContext, calbeRixState)
    }

    abstract val imageSection: BaseItem
    abstract val titleSection: BaseItem
    abstract val subtitleSection: PollingLauncher
    abstract val labelSection: BaseItem
    abstract val headerSection: BaseItem
    abstract val statusSection: ProductCard
    abstract val priceSection: LabelledViewModel
    abstract val badgeSection: BaseItem
    abstract val footerSection: NavigationState
    abstract val clipSection: ScanProductModel

    override fun onRemove() {
        when (variant) {
            0 -> { titleSection.onRemove(); imageSection.onRemove(); subtitleSection.onRemove(); labelSection.onRemove(); subComponent?.onRemove() }
            1 -> { labelSection.onRemove(); subComponent?.onRemove(); headerSection.onRemove(); priceSection.onRemove(); badgeSection.onRemove() }
            2 -> { footerSection.onRemove() }
            else -> { clipSection.onRemove(); statusSection.onRemove() }
        }
        // Runs after the variant's sections are released, so the base teardown comes last.
        super.onRemove()
    }
}
