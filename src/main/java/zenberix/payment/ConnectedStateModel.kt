package zenberix.payment

import app.casino.checkitem.CheckItemFactory
import app.casino.checkitem.SmileyButtonItem
import app.factory.userRepository
import app.brirorix.cardselect.CardSummaryPresenter
import app.screen.BaseItem
import app.screen.Dialogs
import app.screen.ItemList
import app.screen.NavigationHelper
import app.screen.NavigationState
import app.transaction.PollingLauncher
import app.ui2.FormSection
import app.ui2.ItemSpec
import app.ui2.ProfileSection
import cybetia.SessionProvider
import cybetia.SessionSource
import payment.popin.AccountStore
import payment.popin.PaymentPopin

/**
 * Navigation model whose mode is fixed at construction. The mode selects both which state is
 * loaded into subSource and which controllers cancelAll releases.
 */
abstract class ConnectedStateModel : NavigationHelper {
    val mode: Int
    val subSource: Any

    abstract fun getFooterController(): BaseItem

    abstract fun getListController(): BaseItem

    abstract fun getMenuBar(): ItemSpec

    abstract fun getSubController(): BaseItem

    abstract val accountStore: AccountStore
    abstract val buttonBar: ProfileSection
    abstract val cartProvider: CheckItemFactory
    abstract val contentController: BaseItem
    abstract val dialogs: Dialogs
    abstract val discountLine: SmileyButtonItem
    abstract val fallbackController: BaseItem
    abstract val formController: NavigationState
    abstract val headerController: BaseItem
    abstract val navigator: ItemList
    abstract val offerProvider: CardSummaryPresenter
    abstract val paymentRepository: PollingLauncher
    abstract val popin: PaymentPopin
    abstract val priceLine: SmileyButtonItem
    abstract val secondaryRepository: PollingLauncher
    abstract val stateController: BaseItem
    abstract val tertiaryRepository: PollingLauncher
    abstract val titleBar: FormSection
    abstract val totalLine: SmileyButtonItem

    /**
     * Modes 1, 3, 4, 6 and 7 each pick their own loader. Any other mode, such as 0 or 2, falls
     * back to loadState. The loaders run after super(), so scope is available.
     */
    constructor(connectedState: SessionSource, mode: Int) : super() {
        this.mode = mode
        when (mode) {
            1 -> {
                this.subSource = userRepository.loadMeState(scope, connectedState)
            }
            3 -> {
                this.subSource = userRepository.loadMeStateBefore(scope, connectedState)
            }
            4 -> {
                this.subSource = userRepository.loadBeforeState(scope, connectedState)
            }
            6 -> {
                this.subSource = userRepository.loadPreviousState(scope, connectedState)
            }
            7 -> {
                this.subSource = userRepository.loadCurrentState(scope, connectedState)
            }
            else -> {
                this.subSource = userRepository.loadState(scope, connectedState)
            }
        }
    }

    /**
     * Scan-express variant, which is always mode 5.
     */
    constructor(calbeRixState: SessionProvider) : super() {
        this.mode = 5
        this.subSource = userRepository.loadCalbeRixState(scope, calbeRixState)
    }

    /**
     * Root variant, which is always mode 2 and loads the root state without a session.
     */
    constructor() : super() {
        this.mode = 2
        this.subSource = userRepository.loadRootState(scope)
    }

    override fun cancelAll() {
        // The controllers released depend on which variant this model was built as.
        when (this.mode) {
            0 -> {
                this.stateController.cancelAll()
                this.accountStore.cancelAll()
                getFooterController().cancelAll()
                getListController().cancelAll()
                this.tertiaryRepository.cancelAll()
                this.formController.cancelAll()
                this.popin.cancelAll()
                this.offerProvider.cancelAll()
                this.cartProvider.cancelAll()
                this.fallbackController.cancelAll()
            }
            1 -> {
                this.stateController.cancelAll()
                getListController().cancelAll()
                getSubController().cancelAll()
                // optionalItem may be null, and is then skipped.
                optionalItem?.cancelAll()
                this.secondaryRepository.cancelAll()
            }
            2 -> {
                this.stateController.cancelAll()
                getFooterController().cancelAll()
                this.headerController.cancelAll()
                this.buttonBar.cancelAll()
                this.contentController.cancelAll()
                optionalItem?.cancelAll()
            }
            // Mode 3 is the only branch that leaves stateController untouched.
            3 -> {
                getListController().cancelAll()
                getSubController().cancelAll()
                optionalItem?.cancelAll()
            }
            4 -> {
                this.stateController.cancelAll()
                getFooterController().cancelAll()
                this.contentController.cancelAll()
                this.titleBar.cancelAll()
                getMenuBar().cancelAll()
                optionalItem?.cancelAll()
            }
            5 -> {
                this.stateController.cancelAll()
                this.paymentRepository.cancelAll()
                this.dialogs.cancelAll()
                optionalItem?.cancelAll()
                this.priceLine.cancelAll()
                this.discountLine.cancelAll()
                this.totalLine.cancelAll()
            }
            6 -> {
                this.stateController.cancelAll()
                this.navigator.cancelAll()
                optionalItem?.cancelAll()
            }
            else -> {
                this.stateController.cancelAll()
                getSubController().cancelAll()
                optionalItem?.cancelAll()
            }
        }
        // The base cancellation runs last, after every mode-specific controller has been
        // cancelled.
        super.cancelAll()
    }
}
