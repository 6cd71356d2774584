package card.api

import app.core.BaseItem
import app.core.NavigationHelper
import app.dialog.MessageManager
import app.factory.userRepository
import app.ui2.ProfileSection
import app.ui2.ToggleItem
import cybetia.SessionProvider
import cybetia.SessionSource

/**
 * The variant chosen at construction picks both the model in flowService and the children released
 * in onRemove.
 */
abstract class AbstractCardFlowScreen : NavigationHelper {

    val variant: Int
    /**
     * Held as Any, so users must cast it to the model type of their variant.
     */
    val flowService: Any

    /** [flowService], under the name that the screens read it by. */
    val interactor: Any get() = flowService

    constructor(connectedState: SessionSource, i: Int) {
        variant = i
        // Values 1 to 6 pick a model; 0 and any other value get profileModel.
        flowService = when (i) {
            1 -> userRepository.summaryModel(coroutineContext, connectedState)
            2 -> userRepository.formModel(coroutineContext, connectedState)
            3 -> userRepository.headerModel(coroutineContext, connectedState)
            4 -> userRepository.buttonModel(coroutineContext, connectedState)
            5 -> userRepository.switchModel(coroutineContext, connectedState)
            6 -> userRepository.toggleModel(coroutineContext, connectedState)
            else -> userRepository.profileModel(coroutineContext, connectedState)
        }
    }

    /** A session's screen without a variant of its own: the profile model, and variant 0's children. */
    constructor(connectedState: SessionSource) : this(connectedState, 0)

    constructor(calbeRixState: SessionProvider) {
        // Variant 7 has no branch of its own in onRemove, so its teardown uses the else branch.
        variant = 7
        flowService = userRepository.calbeRixModel(coroutineContext, calbeRixState)
    }

    /**
     * A subclass gives those of its own variant (the others answer null); onRemove only calls those.
     */
    open fun actionBar(): BaseItem? = header
    open fun listComponent(): BaseItem? = title
    open fun cardComponent(): BaseItem? = primaryButton
    open fun buttonComponent(): BaseItem? = secondaryButton
    open fun messageManager(): MessageManager? = null

    open fun profileSection(): ProfileSection? = null
    open fun infoPanel(): BaseItem? = null
    open fun contentComponent(): BaseItem? = null
    open fun summaryPanel(): BaseItem? = null

    open fun headerPanel(): BaseItem? = null
    open fun mainComponent(): BaseItem? = null
    open fun formPanel(): BaseItem? = null
    open fun detailPanel(): BaseItem? = null
    open fun footerComponent(): BaseItem? = null
    open fun topComponent(): BaseItem? = null
    open fun threeButtonsSwitch(): BaseItem? = null
    open fun bottomComponent(): BaseItem? = null
    open fun firstToggle(): ToggleItem? = firstField
    open fun secondToggle(): ToggleItem? = secondField
    open fun inputComponent(): BaseItem? = getErrorPanel()

    /** Variant 7's view, alert, comment input and loader (the trip's commentary screen), where a subclass has them. */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("commentaryView") open val presenter: tech.skot.core.components.SKComponentVC? get() = null
    open val title: BaseItem? get() = null
    open fun getErrorPanel(): BaseItem? = null
    open fun getCartStore(): BaseItem? = null

    /** Variant 6's bar, its two toggles and its view, under the names that the trip's debug screen gives them. */
    open val header: BaseItem? get() = null
    open val firstField: ToggleItem? get() = null
    open val secondField: ToggleItem? get() = null
    open val screenView: tech.skot.core.components.SKComponentVC? get() = presenter
    override fun view(): tech.skot.core.components.SKComponentVC? = screenView

    /** Variant 0's two buttons (its card and button components) and its dialogs, where a subclass has them. */
    open val primaryButton: app.transaction.PollingLauncher? get() = null
    open val secondaryButton: app.transaction.PollingLauncher? get() = null
    open val eventHolder: app.dialog.EventHolder? get() = null

    /** The variant's optional loader, released with the other children where a subclass has one. */
    open val loader: BaseItem? get() = getCartStore()

    final override fun onRemove() {
        // With i = 0 the model is profileModel, yet removal takes its own branch, not the else
        // one.
        when (variant) {
            0 -> {
                actionBar().onRemove()
                listComponent().onRemove()
                cardComponent().onRemove()
                profileSection().onRemove()
                buttonComponent().onRemove()
                // loader is nullable and skipped when absent.
                loader?.onRemove()
                messageManager().onRemove()
                eventHolder?.onRemove()
            }
            1 -> {
                actionBar().onRemove()
                listComponent().onRemove()
                infoPanel().onRemove()
                contentComponent().onRemove()
                loader?.onRemove()
                summaryPanel().onRemove()
            }
            2 -> {
                actionBar().onRemove()
                formPanel().onRemove()
                detailPanel().onRemove()
                footerComponent().onRemove()
                contentComponent().onRemove()
                loader?.onRemove()
            }
            3 -> {
                headerPanel().onRemove()
                mainComponent().onRemove()
                loader?.onRemove()
            }
            4 -> {
                actionBar().onRemove()
                buttonComponent().onRemove()
                loader?.onRemove()
            }
            5 -> {
                actionBar().onRemove()
                topComponent().onRemove()
                loader?.onRemove()
                threeButtonsSwitch().onRemove()
                bottomComponent().onRemove()
            }
            // This branch never calls loader?.onRemove().
            6 -> {
                actionBar().onRemove()
                firstToggle().onRemove()
                secondToggle().onRemove()
            }
            else -> {
                actionBar().onRemove()
                listComponent().onRemove()
                inputComponent().onRemove()
                loader?.onRemove()
            }
        }
        // Children are released before the parent's teardown, whichever branch ran.
        super.onRemove()
    }
}

/** A child that a subclass doesn't have (its member answers null) has nothing to release. */
internal fun components.BaseItem?.onRemove() {
    this?.onRemove()
}
