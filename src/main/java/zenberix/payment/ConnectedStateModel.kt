/*
 * Base model for a session's screens, where a constructor picks a mode. The mode decides which
 * userRepository loader fills subSource, loaded in scope, the model's own coroutineContext. It
 * also decides which controllers cancelAll releases. Every controller member is open and answers
 * null here, so a subclass overrides just the ones its mode has, and cancelAll skips the rest.
 * mode and subSource are set once in the constructor, so the mode a model is built with fixes its
 * cleanup for its whole life.
 */
package zenberix.payment

import app.casino.checkitem.CheckItemFactory
import app.casino.checkitem.SmileyButtonItem
import app.factory.userRepository
import app.brirorix.cardselect.CardSummaryPresenter
import app.screen.BaseItem
import tech.skot.core.components.presented.SKAlert as Dialogs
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

abstract class ConnectedStateModel : NavigationHelper {
    /**
     * 0 from the session-only constructor, 2 from the no-argument one, 5 from the SessionProvider
     * one, otherwise the value passed in.
     */
    val mode: Int
    /**
     * The state the mode's loader returned, held as Any; states exposes this same value.
     */
    val subSource: Any

    /**
     * Typed Any?, unlike most controllers here; cancelAll releases it only when it is a BaseItem,
     * through a safe cast.
     */
    open val footerController: Any? get() = null

    open fun getListController(): BaseItem? = null

    /**
     * Released by cancelAll in mode 4 only, and only when it is a BaseItem.
     */
    open val menuBar: Any? get() = null

    open fun getSubController(): BaseItem? = null

    open val accountStore: AccountStore? get() = null
    open val buttonBar: ProfileSection? get() = null
    open val cartProvider: CheckItemFactory? get() = null
    open val contentController: BaseItem? get() = null
    open val dialogs: Dialogs? get() = null
    open val discountLine: SmileyButtonItem? get() = null
    open val fallbackController: BaseItem? get() = null
    open val formController: NavigationState? get() = null
    open val headerController: BaseItem? get() = null
    open val navigator: ItemList? get() = null
    open val offerProvider: CardSummaryPresenter? get() = null
    open val paymentRepository: PollingLauncher? get() = null
    open val popin: PaymentPopin? get() = null
    open val priceLine: SmileyButtonItem? get() = null
    open val secondaryRepository: PollingLauncher? get() = null
    open val stateController: BaseItem? get() = null
    open val tertiaryRepository: PollingLauncher? get() = null
    open val titleBar: FormSection? get() = null
    open val totalLine: SmileyButtonItem? get() = null

    /** The mode's state, under the name that the card screens read it by. */
    val states get() = subSource

    /** Members that the modes' screens give and nothing here releases. */
    open val detailController: Any? get() = null
    open val navigationState: Any? get() = null
    open val presenter: Any? get() = null
    open fun getEventHolder(): Any? = null
    open fun getContent(): Any? = null
    open fun getNavigation(): Any? = null

    /** The screen's own work context, which the states are loaded in. */
    val scope: kotlin.coroutines.CoroutineContext get() = coroutineContext

    /** The mode's optional child item, cancelled with the others where a subclass has one. */
    open val optionalItem: BaseItem? get() = null

    /** A session's model without a mode of its own: the default state, and mode 0's controllers. */
    constructor(connectedState: SessionSource) : this(connectedState, 0)

    /**
     * The only constructor that takes a mode. Modes 1, 3, 4, 6 and 7 have their own loaders, and
     * any other value, 0 included, loads through loadState. Passing 2 or 5 here therefore loads
     * loadState's state, while cancelAll still takes that mode's branch.
     */
    constructor(connectedState: SessionSource, mode: Int) : super() {
        this.mode = mode
        // Example: mode 4 loads loadBeforeState, and cancelAll later releases stateController,
        // footerController, contentController, titleBar, menuBar and optionalItem.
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
     * Sets mode 5 without a SessionSource; the state comes from loadCalbeRixState on the provider.
     */
    constructor(calbeRixState: SessionProvider) : super() {
        this.mode = 5
        this.subSource = userRepository.loadCalbeRixState(scope, calbeRixState)
    }

    /**
     * Mode 2 loads the root state, which takes no session at all.
     */
    constructor() : super() {
        this.mode = 2
        this.subSource = userRepository.loadRootState(scope)
    }

    /**
     * Each listed member goes through the null-tolerant cancelAll extension or through ?., so a
     * member a subclass never overrides is simply skipped. Mode 7 has no branch of its own and,
     * like any unlisted mode, takes the else branch.
     */
    override fun cancelAll() {
        // The controllers released depend on which variant this model was built as.
        when (this.mode) {
            // Mode 0 releases the most members of any branch, ten, including the tertiary
            // repository and the popin.
            0 -> {
                this.stateController.cancelAll()
                this.accountStore.cancelAll()
                (footerController as? BaseItem).cancelAll()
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
                optionalItem?.cancelAll()
                this.secondaryRepository.cancelAll()
            }
            2 -> {
                this.stateController.cancelAll()
                (footerController as? BaseItem).cancelAll()
                this.headerController.cancelAll()
                this.buttonBar.cancelAll()
                this.contentController.cancelAll()
                optionalItem?.cancelAll()
            }
            3 -> {
                getListController().cancelAll()
                getSubController().cancelAll()
                optionalItem?.cancelAll()
            }
            4 -> {
                this.stateController.cancelAll()
                (footerController as? BaseItem).cancelAll()
                this.contentController.cancelAll()
                this.titleBar.cancelAll()
                (menuBar as? BaseItem).cancelAll()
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
        // Runs after whichever branch was taken, so the mode's controllers are released before the
        // base class's own cancellation.
        super.cancelAll()
    }
}

/** A controller that a subclass doesn't have (its member answers null) has nothing to cancel. */
private fun components.BaseItem?.cancelAll() {
    this?.cancelAll()
}
