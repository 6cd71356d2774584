/*
 * Assembles a PIN pad. A popup title with a back icon, a loader, a dialog manager, ten digit keys
 * and a confirm key are built here. Their specs, four empty dot drawables and two labels go to
 * createPinScreen to build the child view. Each digit key's click calls onPressKey with its digit,
 * and the confirm key calls onEnter; subclasses define both. The registry getters hand out the
 * same launchers, so a click reaches the subclass however the key was obtained.
 */
package app.payment

import app.dashboard.ComponentRegistry
import app.deeplink.toSpannableText
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.transaction.PollingLauncher
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import cybetia.SessionSource
import design.ButtonSpec
import screens.BaseItem
import screens.ItemDelegate
import screens.NavigationHelper
import screens.NavigationState

/**
 * Everything visible is built while this class initialises, which is before any subclass
 * initialiser runs, so subclasses can use the pad and keys from their own init.
 */
abstract class AbstractCbCodeScreen(connectedState: SessionSource) : ComponentRegistry(connectedState, 6) {

    // Common fields
    private val onBack = { NavigationHelper.goBack(this) }
    private val tokens = cacheStore
    /**
     * The title starts empty; a subclass sets its text later through titleBar, as the
     * add-or-modify screen does in bindPinFlows.
     */
    val screenState = TitledPopup(
        title = "".toSpannableText(),
        leadingAction = CardSectionView.TitleAction.IconAction(
            icon = tokens.backIcon,
            tint = null,
            onTap = onBack
        )
    )
    val navigator: NavigationState = NavigationState()
    val dialogs = MessageManager()

    // Common keys
    val key: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(0)
    })
    /**
     * Like key, which sends 0, each keyButtonN sends digit N to onPressKey. The click lambdas only
     * run on a tap after construction, so the subclass override is ready by then.
     */
    val keyButton1: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(1)
    })
    val keyButton2: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(2)
    })
    val keyButton3: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(3)
    })
    val keyButton4: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(4)
    })
    val keyButton5: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(5)
    })
    val keyButton6: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(6)
    })
    val keyButton7: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(7)
    })
    val keyButton8: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(8)
    })
    val keyButton9: PollingLauncher = PollingLauncher(7, null, null, 50L, null, onClick = {
        onPressKey(9)
    })
    val confirmButton: PollingLauncher = PollingLauncher(5, false, null, 50L, null, onClick = {
        onEnter()
    })

    // Init
    private val componentFactory = sessionManager
    /**
     * These reads need the fields declared above, because Kotlin runs property initialisers top to
     * bottom. Moved above those fields, they would read values not yet set.
     */
    private val titleBar = screenState.titleBar
    private val loaderView = navigator.loaderView
    private val alertSpec = dialogs.alertSpec
    /**
     * pinKey1 takes the spec of key, which sends 0, and each following pinKey takes the next
     * launcher, so pinKey0 ends up with keyButton9's. Every spec must be a ButtonSpec, or the cast
     * throws during construction.
     */
    private val pinKey1 = key.spec as ButtonSpec
    private val pinKey2 = keyButton1.spec as ButtonSpec
    private val pinKey3 = keyButton2.spec as ButtonSpec
    private val pinKey4 = keyButton3.spec as ButtonSpec
    private val pinKey5 = keyButton4.spec as ButtonSpec
    private val pinKey6 = keyButton5.spec as ButtonSpec
    private val pinKey7 = keyButton6.spec as ButtonSpec
    private val pinKey8 = keyButton7.spec as ButtonSpec
    private val pinKey9 = keyButton8.spec as ButtonSpec
    private val pinKey0 = keyButton9.spec as ButtonSpec
    private val confirmKeyButton = confirmButton.spec as ButtonSpec
    private val strings = analyticsTracker
    /**
     * All four dots start empty; a subclass swaps in filled ones as digits arrive.
     */
    private val drawable1 = tokens.emptyDot
    private val drawable2 = tokens.emptyDot
    private val drawable3 = tokens.emptyDot
    private val drawable4 = tokens.emptyDot
    // Child View
    val screen: BaseItemScreen = componentFactory.createPinScreen(
        this,
        titleBar,
        alertSpec,
        pinKey1,
        pinKey2,
        pinKey3,
        pinKey4,
        pinKey5,
        pinKey6,
        pinKey7,
        pinKey8,
        pinKey9,
        pinKey0,
        confirmKeyButton,
        loaderView,
        strings.confirmLabel(),
        drawable1,
        drawable2,
        drawable3,
        drawable4,
        strings.screenTitle()
    )


    /** The model and the pad under the names that the PIN screens and their handlers read. */
    internal val stateFactory get() = model as CbCodeScreenModel
    val pinScreen get() = screen
    override fun view() = screen
    val attemptsLabel get() = screen

    /**
     * This runs after screen is set, since init blocks run in order with the initialisers above
     * them. The pad's own back action then does the same goBack as the title icon.
     */
    init {
        screen.setOnBack(onBack)
    }

    /**
     * Registry slots return the keys in order key, keyButton1 to keyButton9, then confirm; the
     * loader stands in the header's slot.
     */
    override fun getNavigationComponent() = screenState
    override fun getSessionComponent() = dialogs
    override fun getOfferComponent(): PollingLauncher = key
    override fun getRewardComponent(): PollingLauncher = keyButton1
    override fun getPromoComponent(): PollingLauncher = keyButton2
    override fun getWalletComponent(): PollingLauncher = keyButton3
    override fun getPlayerComponent(): PollingLauncher = keyButton4
    override fun getTicketComponent(): PollingLauncher = keyButton5
    override fun getLobbyComponent(): PollingLauncher = keyButton6
    override fun getGameComponent(): PollingLauncher = keyButton7
    override fun getBonusComponent(): PollingLauncher = keyButton8
    override fun getRewardListComponent(): PollingLauncher = keyButton9
    override fun getConfirmComponent(): PollingLauncher = confirmButton
    override fun getHeaderComponent(): NavigationState = navigator

    // Common Functions
    abstract fun onEnter()
    /**
     * k is the digit, 0 to 9, of the key that was tapped.
     */
    abstract fun onPressKey(k: Int)
}
