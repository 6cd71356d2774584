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

    abstract val personalInfo: BaseItem

    abstract val primaryButton: PollingLauncher

    abstract val block: BlockComponent

    abstract val navigationHandler: BaseItem

    abstract val secondaryButton: PollingLauncher

    abstract val navigator: NavigationState

    abstract val headerSection: BaseItem

    abstract val submitButton: PollingLauncher

    abstract val contentSection: BaseItem

    abstract val list: ListComponent

    abstract val container: ContainerComponent

    abstract val actionButton: PollingLauncher

    abstract val footerSection: BaseItem

    abstract val topSection: BaseItem

    abstract val middleSection: BaseItem

    abstract val confirmButton: PollingLauncher

    abstract val bottomSection: BaseItem

    abstract val promoSection: ItemSpec<*>

    abstract val cancelButton: PollingLauncher

    abstract val secondaryContainer: ContainerComponent

    abstract val selectionGroup: SelectionGroup

    abstract val form: ItemSpec<*>

    abstract val section: SectionComponent

    abstract val errorSection: BaseItem

    abstract val alertSection: BaseItem

    abstract val validateButton: PollingLauncher

    abstract val cardSection: CardSectionView

    abstract val loader: BaseItem

    abstract val itemList: ItemList
}
