package account

import app.factory.userRepository
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.ItemSpec
import app.ui2.SelectionGroup
import blocks.BlockComponent
import components.BaseItem
import components.ContainerComponent
import components.ItemList
import components.NavigationHelper
import components.NavigationState
import cybetia.CalbeRixState
import cybetia.SessionSource
import lists.ListComponent
import sections.SectionComponent

// One base for several screens: kind selects the state holder and the sub-components released in onDestroy.
abstract class AccountStateBase : NavigationHelper {

    val kind: Int

    val connectedStateHolder: Any

    constructor(
        connectedState: SessionSource,
        kind: Int
    ) : super() {
        this.kind = kind
        // Kinds 1 to 5 and 8 get their own holder. Kind 0, kinds 6 and 7, and any other value fall
        // through to cybeTia.
        connectedStateHolder = when (kind) {
            1 -> userRepository.itemListStates(connectedState)
            2 -> userRepository.cardSectionStates(connectedState)
            3 -> userRepository.selectionStates(connectedState)
            4 -> userRepository.validationStates(connectedState)
            5 -> userRepository.buttonsStates(connectedState)
            8 -> userRepository.sectionStates(connectedState)
            else -> userRepository.cybeTia(connectedState)
        }
    }

    /** A screen of kind 0. */
    constructor(connectedState: SessionSource) : this(connectedState, 0)

    constructor(
        calbeRixState: CalbeRixState,
        kind: Int
    ) : super() {
        this.kind = kind
        // With this constructor, only kind 7 gets scanNavigationStates. Every other kind gets
        // calbeRixStates.
        connectedStateHolder = if (kind != 7) {
            userRepository.calbeRixStates(calbeRixState)
        } else {
            userRepository.scanNavigationStates(calbeRixState)
        }
    }

    /**
     * Final, so a subclass cannot skip this release step. Each branch touches only the members
     * used by its kind, so the other abstract members are never read on destroy. A kind with no
     * branch of its own, such as 8, releases topSection, screenState and errorSection.
     */
    final override fun onDestroy() {
        when (kind) {
            0 -> {
                personalInfo?.onDestroy()
                navigationHandler?.onDestroy()
                // screenState may be null, so it is released with a safe call. Branches 5 and 7
                // never release it.
                screenState?.onDestroy()
                promoSection?.onDestroy()
                form?.onDestroy()
                loader?.onDestroy()
            }
            1 -> {
                personalInfo?.onDestroy()
                contentSection?.onDestroy()
                container?.onDestroy()
                screenState?.onDestroy()
                itemList?.onDestroy()
            }
            2 -> {
                block?.onDestroy()
                list?.onDestroy()
                screenState?.onDestroy()
                middleSection?.onDestroy()
                cardSection?.onDestroy()
            }
            3 -> {
                submitButton?.onDestroy()
                screenState?.onDestroy()
                selectionGroup?.onDestroy()
            }
            4 -> {
                screenState?.onDestroy()
                validateButton?.onDestroy()
            }
            5 -> {
                personalInfo?.onDestroy()
                primaryButton?.onDestroy()
                confirmButton?.onDestroy()
                bottomSection?.onDestroy()
                cancelButton?.onDestroy()
            }
            6 -> {
                personalInfo?.onDestroy()
                secondaryButton?.onDestroy()
                actionButton?.onDestroy()
                screenState?.onDestroy()
                section?.onDestroy()
            }
            7 -> {
                navigationHandler?.onDestroy()
                navigator?.onDestroy()
                headerSection?.onDestroy()
                footerSection?.onDestroy()
                secondaryContainer?.onDestroy()
                section?.onDestroy()
                alertSection?.onDestroy()
            }
            else -> {
                topSection?.onDestroy()
                screenState?.onDestroy()
                errorSection?.onDestroy()
            }
        }
        // The parent is destroyed only after every child of this kind has been released.
        super.onDestroy()
    }

    /** The view of the screen, under the name its screens give it. */
    open val screenView: tech.skot.core.components.SKScreenVC? get() = null

    override val view: tech.skot.core.components.SKScreenVC
        get() = screenView ?: itemDelegate as? tech.skot.core.components.SKScreenVC ?: super.view

    /** Kind 0's card screen (MyCardInfoWithPaymentScreen): its card list's loader, its payment popin, its card and its view. */
    open val cardPageState: NavigationState? get() = null
    open val authenticator: BaseItem? get() = null
    open val cardStore: BaseItem? get() = null
    open val itemDelegate: tech.skot.core.components.SKComponentVC? get() = null

    /** The stack that shows this screen, under the name the catalogue's actions close it by. */
    open val actionDispatcher: tech.skot.core.components.SKStack? get() = parent

    /** A part the newsletter popin (kind 0) keeps under this name. */
    open val loadingForm: Any? get() = null

    /** Released on destroy where a kind has one; null where it has none. */
    open val screenState: Any? get() = null

    open val personalInfo: BaseItem? get() = null

    open val primaryButton: PollingLauncher? get() = null

    open val block: BlockComponent? get() = null

    open val navigationHandler: BaseItem? get() = null

    open val secondaryButton: PollingLauncher? get() = null

    open val navigator: NavigationState? get() = null

    open val headerSection: BaseItem? get() = null

    open val submitButton: PollingLauncher? get() = null

    open val contentSection: BaseItem? get() = null

    open val list: ListComponent? get() = null

    open val container: ContainerComponent? get() = null

    open val actionButton: PollingLauncher? get() = null

    open val footerSection: BaseItem? get() = null

    open val topSection: BaseItem? get() = null

    open val middleSection: BaseItem? get() = null

    open val confirmButton: PollingLauncher? get() = null

    open val bottomSection: BaseItem? get() = null

    open val promoSection: ItemSpec<*>? get() = null

    open val cancelButton: PollingLauncher? get() = null

    open val secondaryContainer: ContainerComponent? get() = null

    open val selectionGroup: SelectionGroup? get() = null

    open val form: ItemSpec<*>? get() = null

    open val section: SectionComponent? get() = null

    open val errorSection: BaseItem? get() = null

    open val alertSection: Any? get() = null

    open val validateButton: PollingLauncher? get() = null

    open val cardSection: CardSectionView? get() = null

    open val loader: BaseItem? get() = null

    open val itemList: ItemList? get() = null
}

/** A part that some kinds give as a view rather than a component (a popin, an alert): only a component is destroyed here. */
private fun Any.onDestroy() {
    (this as? BaseItem)?.onDestroy()
}
