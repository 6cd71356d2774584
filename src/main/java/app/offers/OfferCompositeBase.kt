/*
 * Base for offer items that build one of several model kinds at construction and release their
 * child sections when removed. The SessionSource constructor picks the model from variant: 1, 2
 * and 4 each get their own model, and any other value gets the sectioned one. The CalbeRixState
 * constructor always sets variant 3. Subclasses override only the nullable section and part
 * properties they have. Every one of them defaults to null, so onRemove skips any that are unset.
 * It releases the sections tied to the variant and then calls the base removal.
 */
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
    /**
     * Built once in whichever constructor runs. Its concrete type depends on the variant, which is
     * why it is held as Any.
     */
    val stateHandle: Any

    constructor(connectedState: SessionSource, variant: Int) : super() {
        this.variant = variant
        // Example: variant 2 gets the navigation offer model. Variant 0, or 3 passed to this
        // constructor, falls to else and gets the sectioned model.
        stateHandle = when (variant) {
            2 -> modelInjector.navigationOfferModel(coroutineContext, connectedState)
            1 -> modelInjector.pricedOfferModel(coroutineContext, connectedState)
            // The loyalty card's status (app.onboarding.FidelityCardStatusPresenter).
            4 -> modelInjector.createFidelityCardScope(coroutineContext, connectedState)
            else -> modelInjector.sectionedOfferModel(coroutineContext, connectedState)
        }
    }

    /**
     * The variant is always 3 here, so onRemove takes its else branch and releases the clip and
     * status sections.
     */
    constructor(calbeRixState: CalbeRixState) : super() {
        variant = 3
        stateHandle = modelInjector.calbeRixOfferModel(coroutineContext, calbeRixState)
    }

    /** The model the constructor built, under the names the variants read it by. */
    val model: Any get() = stateHandle
    /**
     * Returns the same reference as model and stateHandle.
     */
    val repository: Any get() = stateHandle

    /** The child item between the sections, where a variant has one. */
    open val subComponent: BaseItem? get() = null

    /** The parts that a variant has, and its view under the variants' names. */
    open val navigation: Any? get() = null
    open val navigationState: Any? get() = null
    open val stateStore: Any? get() = null
    open val messages: Any? get() = null
    open val dialogs: Any? get() = null
    open val primaryButton: Any? get() = null
    open val secondaryButton: Any? get() = null
    open val actionsHolder: Any? get() = null
    open val summary: Any? get() = null
    open val itemDelegate: Any? get() = null
    /**
     * Prefers summary over itemDelegate. It yields null rather than throwing when the chosen value
     * is not an SKComponentVC, because as? is a safe cast.
     */
    override fun view(): tech.skot.core.components.SKComponentVC? = (summary ?: itemDelegate) as? tech.skot.core.components.SKComponentVC
    open fun getItemId(): Any? = null

    open val imageSection: BaseItem? get() = null
    open val titleSection: BaseItem? get() = null
    open val subtitleSection: PollingLauncher? get() = null
    open val labelSection: BaseItem? get() = null
    open val headerSection: BaseItem? get() = null
    open val statusSection: ProductCard? get() = null
    open val priceSection: LabelledViewModel? get() = null
    open val badgeSection: BaseItem? get() = null
    open val footerSection: NavigationState? get() = null
    open val clipSection: ScanProductModel? get() = null

    override fun onRemove() {
        when (variant) {
            // Variants 3 and 4 and any value other than 0, 1 or 2 fall to the else branch below.
            0 -> { titleSection?.onRemove(); imageSection?.onRemove(); subtitleSection?.onRemove(); labelSection?.onRemove(); subComponent?.onRemove() }
            1 -> { labelSection?.onRemove(); subComponent?.onRemove(); headerSection?.onRemove(); priceSection?.onRemove(); badgeSection?.onRemove() }
            2 -> { footerSection?.onRemove() }
            else -> { clipSection?.onRemove(); statusSection?.onRemove() }
        }
        // The base removal runs last, after the variant's sections have been released.
        super.onRemove()
    }
}
