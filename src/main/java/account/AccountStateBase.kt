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
                personalInfo.onDestroy()
                navigationHandler.onDestroy()
                // screenState may be null, so it is released with a safe call. Branches 5 and 7
                // never release it.
                screenState?.onDestroy()
                promoSection.onDestroy()
                form.onDestroy()
                loader.onDestroy()
            }
            1 -> {
                personalInfo.onDestroy()
                contentSection.onDestroy()
                container.onDestroy()
                screenState?.onDestroy()
                itemList.onDestroy()
            }
            2 -> {
                block.onDestroy()
                list.onDestroy()
                screenState?.onDestroy()
                middleSection.onDestroy()
                cardSection.onDestroy()
            }
            3 -> {
                submitButton.onDestroy()
                screenState?.onDestroy()
                selectionGroup.onDestroy()
            }
            4 -> {
                screenState?.onDestroy()
                validateButton.onDestroy()
            }
            5 -> {
                personalInfo.onDestroy()
                primaryButton.onDestroy()
                confirmButton.onDestroy()
                bottomSection.onDestroy()
                cancelButton.onDestroy()
            }
            6 -> {
                personalInfo.onDestroy()
                secondaryButton.onDestroy()
                actionButton.onDestroy()
                screenState?.onDestroy()
                section.onDestroy()
            }
            7 -> {
                navigationHandler.onDestroy()
                navigator.onDestroy()
                headerSection.onDestroy()
                footerSection.onDestroy()
                secondaryContainer.onDestroy()
                section.onDestroy()
                alertSection.onDestroy()
            }
            else -> {
                topSection.onDestroy()
                screenState?.onDestroy()
                errorSection.onDestroy()
            }
        }
        // The parent is destroyed only after every child of this kind has been released.
        super.onDestroy()
    }

    /** A member that this screen's kind has no use for: onDestroy reads only the members of its kind. */
    private fun missing(name: String): Nothing = throw IllegalStateException("A screen of kind $kind has no $name")

    /** The view of the screen, under the name its screens give it. */
    open val screenView: tech.skot.core.components.SKScreenVC get() = missing("screenView")

    override val view: tech.skot.core.components.SKScreenVC get() = screenView

    /** Released on destroy where a kind has one; null where it has none. */
    open val screenState: BaseItem? get() = null

    open val personalInfo: BaseItem get() = missing("personalInfo")

    open val primaryButton: PollingLauncher get() = missing("primaryButton")

    open val block: BlockComponent get() = missing("block")

    open val navigationHandler: BaseItem get() = missing("navigationHandler")

    open val secondaryButton: PollingLauncher get() = missing("secondaryButton")

    open val navigator: NavigationState get() = missing("navigator")

    open val headerSection: BaseItem get() = missing("headerSection")

    open val submitButton: PollingLauncher get() = missing("submitButton")

    open val contentSection: BaseItem get() = missing("contentSection")

    open val list: ListComponent get() = missing("list")

    open val container: ContainerComponent get() = missing("container")

    open val actionButton: PollingLauncher get() = missing("actionButton")

    open val footerSection: BaseItem get() = missing("footerSection")

    open val topSection: BaseItem get() = missing("topSection")

    open val middleSection: BaseItem get() = missing("middleSection")

    open val confirmButton: PollingLauncher get() = missing("confirmButton")

    open val bottomSection: BaseItem get() = missing("bottomSection")

    open val promoSection: ItemSpec<*> get() = missing("promoSection")

    open val cancelButton: PollingLauncher get() = missing("cancelButton")

    open val secondaryContainer: ContainerComponent get() = missing("secondaryContainer")

    open val selectionGroup: SelectionGroup get() = missing("selectionGroup")

    open val form: ItemSpec<*> get() = missing("form")

    open val section: SectionComponent get() = missing("section")

    open val errorSection: BaseItem get() = missing("errorSection")

    open val alertSection: BaseItem get() = missing("alertSection")

    open val validateButton: PollingLauncher get() = missing("validateButton")

    open val cardSection: CardSectionView get() = missing("cardSection")

    open val loader: BaseItem get() = missing("loader")

    open val itemList: ItemList get() = missing("itemList")
}
