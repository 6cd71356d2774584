/*
 * Provides base classes whose integer variant decides both what a component builds and what it
 * releases. BasketProxyBase picks a holder from userRepository by kind in its constructor. It
 * exposes many open getters that answer null until a subclass overrides them. Its disposeAll
 * releases the children that belong to the kind, then calls the parent's disposeAll. BrandRowItem
 * and RequestBuilderHelper are smaller bases that route viewProxy to one overridable getter, and
 * BrandRowItem releases its three brands only for variant 6.
 */
package zenberix

import base.BaseItem
import base.ItemList
import base.NavigationHelper
import cybetia.SessionSource
import app.dashboard2.PairSync
import app.dashboard2.SyncHolder
import factory.userRepository
import loyalty.card.LabelCardItem
import app.offers3.CategoryViewModel
import app.payment.data.CardWithPaymentViewModel
import app.transaction.PollingLauncher
import app.ui2.ActionButton
import app.ui2.ColorInitialDelegate
import app.ui2.SwitchVC
import app.ui2.ToggleItem

/**
 * Subclasses override only the getters their kind uses; every other getter keeps its null default,
 * so a branch of disposeAll can reach getters that have nothing to release.
 */
abstract class BasketProxyBase : NavigationHelper {
    // Selects which holder is created and which children are disposed.
    val kind: Int
    /**
     * Set once in a constructor and never reassigned; it is typed Any, so a caller must cast it to
     * whatever the matching create call returns.
     */
    val holder: Any

    /** The screen's own work context, which the holders are built in. */
    val scope: kotlin.coroutines.CoroutineContext get() = coroutineContext

    /** The kind's optional child item, disposed with the others where a subclass has one. */
    open fun getCurrentItem(): BaseItem? = null

    /**
     * Maps kind to a factory call, passing the scope read during construction. Kinds 1 to 4 use
     * createFirst to createFourth, and 6 to 10 use createFifth to createNinth. Kind 5 and any
     * unlisted value, such as 0 or 11, fall to createDefault.
     */
    constructor(connectedState: SessionSource, kind: Int) {
        this.kind = kind
        holder = when (kind) {
            1 -> userRepository.createFirst(scope, connectedState)
            2 -> userRepository.createSecond(scope, connectedState)
            3 -> userRepository.createThird(scope, connectedState)
            4 -> userRepository.createFourth(scope, connectedState)
            // From kind 6 on, the factory name lags the kind by one: kind 6 builds createFifth's
            // holder and kind 10 builds createNinth's.
            6 -> userRepository.createFifth(scope, connectedState)
            7 -> userRepository.createSixth(scope, connectedState)
            8 -> userRepository.createSeventh(scope, connectedState)
            9 -> userRepository.createEighth(scope, connectedState)
            10 -> userRepository.createNinth(scope, connectedState)
            else -> userRepository.createDefault(scope, connectedState)
        }
    }

    /** A session's holder without a kind of its own: the default holder, and kind 0's children. */
    constructor(connectedState: SessionSource) : this(connectedState, 0)

    /**
     * Builds kind 5 with no session: createHolder receives only the scope. Passing 5 to the
     * two-argument constructor also sets kind 5, but it builds createDefault's holder instead.
     */
    constructor() {
        kind = 5
        holder = userRepository.createHolder(scope)
    }

    /**
     * Like the getters below, answers null by default; a subclass returns the child it owns so
     * that disposeAll can release it.
     */
    open fun getPrimaryController(): BaseItem? = null

    open fun getAnimator(): CategoryViewModel? = null

    open fun getClickHandler(): ItemList? = null

    open fun getSecondaryController(): BaseItem? = null

    open fun getRouter(): BaseItem? = null

    open fun getTimerTask(): BaseItem? = null

    open fun getTracker(): PollingLauncher? = null

    open fun getScheduler(): PollingLauncher? = null

    open fun getRetryPolicy(): PollingLauncher? = null

    open fun getViewStateFlow(): PollingLauncher? = null

    open fun getErrorHandler(): BaseItem? = null

    /**
     * Typed Any, so kind 6's disposal casts it with as? and skips a presenter of any other type,
     * as well as a null one.
     */
    open val presenter: Any? get() = null

    open fun getSettings(): PairSync? = null

    open fun getSubscription(): PollingLauncher? = null

    open fun getMetrics(): BaseItem? = null

    open fun getRecycler(): ColorInitialDelegate? = null

    open fun getBindingHost(): SyncHolder? = null

    open fun getHandler(): ActionButton? = null

    open fun getFlags(): BaseItem? = null

    open fun getDataSource(): CardWithPaymentViewModel? = null

    open fun getLogger(): BaseItem? = null

    open fun getCache(): BaseItem? = null

    open fun getNavigator(): BaseItem? = null

    open fun getCallbacks(): SwitchVC? = null

    open fun getFormatter(): BaseItem? = null

    open fun getVisibility(): BaseItem? = null

    open fun getRenderer(): ColorInitialDelegate? = null

    open fun getLocationManager(): LabelCardItem? = null

    /**
     * Overrides the delegate from NavigationHelper with null by default; kind 5 releases it along
     * with its other children.
     */
    override fun getDelegate(): BaseItem? = null

    open fun getProvider(): SwitchVC? = null

    open fun getSerializer(): PollingLauncher? = null

    open fun getTextFormatter(): ItemList? = null

    open fun getProgressView(): BaseItem? = null

    open fun getDecorator(): ToggleItem? = null

    open fun getCounter(): PollingLauncher? = null

    /** Kind 5's loader and its screen's view (the dialog screens'), where a subclass has them. */
    open fun getEvents(): tech.skot.core.components.SKLoader? = null

    open fun getStateHolder(): tech.skot.core.components.SKComponentVC? = null

    open fun getStatusView(): BaseItem? = null

    open fun getAdapter(): ColorInitialDelegate? = null

    open fun getImageLoader(): BaseItem? = null

    open fun getAnalyticsTracker(): PollingLauncher? = null

    /**
     * Releases the kind's own children first, then the parent's resources through
     * super.disposeAll. Every branch returns right after that call, so super runs once per call
     * and always after the children. For example, kind 2 releases only the current item and the
     * status view before super.
     */
    override fun disposeAll() {
        when (kind) {
            // Kind 0, set by the single-argument constructor, releases ten children, the current
            // item among them.
            0 -> {
                getPrimaryController().disposeAll()
                getSecondaryController().disposeAll()
                getClickHandler().disposeAll()
                getRouter().disposeAll()
                getTracker().disposeAll()
                // The current item is released with a safe call in every branch except 9, so a
                // subclass without one releases nothing here.
                getCurrentItem()?.disposeAll()
                getScheduler().disposeAll()
                getCounter().disposeAll()
                getLocationManager().disposeAll()
                getStatusView().disposeAll()
                super.disposeAll()
                return
            }
            1 -> {
                getPrimaryController().disposeAll()
                getRecycler().disposeAll()
                getBindingHost().disposeAll()
                getSettings().disposeAll()
                getAdapter().disposeAll()
                getCurrentItem()?.disposeAll()
                getTextFormatter().disposeAll()
                getProgressView().disposeAll()
                getSerializer().disposeAll()
                getRetryPolicy().disposeAll()
                getRenderer().disposeAll()
                super.disposeAll()
                return
            }
            2 -> {
                getCurrentItem()?.disposeAll()
                getStatusView().disposeAll()
                super.disposeAll()
                return
            }
            3 -> {
                getPrimaryController().disposeAll()
                getViewStateFlow().disposeAll()
                getLogger().disposeAll()
                getCurrentItem()?.disposeAll()
                super.disposeAll()
                return
            }
            4 -> {
                getAnimator().disposeAll()
                getErrorHandler().disposeAll()
                getCurrentItem()?.disposeAll()
                getVisibility().disposeAll()
                getStatusView().disposeAll()
                super.disposeAll()
                return
            }
            // Kind 5 releases eleven children, getDelegate among them; the kind is set by the
            // no-argument constructor or by passing 5 to the two-argument one.
            5 -> {
                getPrimaryController().disposeAll()
                getSecondaryController().disposeAll()
                getTimerTask().disposeAll()
                getCallbacks().disposeAll()
                getErrorHandler().disposeAll()
                getCache().disposeAll()
                getCurrentItem()?.disposeAll()
                getMetrics().disposeAll()
                getProvider().disposeAll()
                getDelegate().disposeAll()
                getFlags().disposeAll()
                super.disposeAll()
                return
            }
            // Kind 6 is the only branch that reads presenter rather than a getter, casting it to
            // BaseItem before the release.
            6 -> {
                getDataSource().disposeAll()
                getNavigator().disposeAll()
                (presenter as? BaseItem).disposeAll()
                getCurrentItem()?.disposeAll()
                getFormatter().disposeAll()
                getHandler().disposeAll()
                super.disposeAll()
                return
            }
            7 -> {
                getCurrentItem()?.disposeAll()
                // Kind 7's only child besides the current item comes from getPrinter, which is
                // declared after this method.
                getPrinter().disposeAll()
                super.disposeAll()
                return
            }
            8 -> {
                getPrimaryController().disposeAll()
                getSecondaryController().disposeAll()
                getImageLoader().disposeAll()
                getAnalyticsTracker().disposeAll()
                getSubscription().disposeAll()
                getCurrentItem()?.disposeAll()
                getDecorator().disposeAll()
                super.disposeAll()
                return
            }
            // Kind 9 releases no children of its own, not even the current item, and only calls
            // super.
            9 -> {
                super.disposeAll()
                return
            }
            else -> {
                getPrimaryController().disposeAll()
                getViewStateFlow().disposeAll()
                getLogger().disposeAll()
                getCurrentItem()?.disposeAll()
                super.disposeAll()
                return
            }
        }
    }

    open fun getPrinter(): PollingLauncher? = null

}

/** A child that a subclass doesn't have (its getter answers null) has nothing to dispose. */
private fun components.BaseItem?.disposeAll() {
    this?.disposeAll()
}

/**
 * The base of a row of brands (the loyalty cards' brand list, BrandListViewModel): its variant picks
 * the children that are released with it (6: the three brands), and its view is [getDelegate].
 */
abstract class BrandRowItem(val variant: Int) : components.BaseItem() {
    /**
     * Each brand getter answers null unless it is overridden; release skips null brands through a
     * safe call.
     */
    open fun firstBrand(): app.loyalty.cards.BrandStreamHolder? = null
    open fun secondBrand(): app.loyalty.cards.BrandStreamHolder? = null
    open fun thirdBrand(): app.loyalty.cards.BrandStreamHolder? = null
    override fun getDelegate(): tech.skot.core.components.SKComponentVC? = null

    /**
     * The view proxy is whatever getDelegate returns, which is null in this base.
     */
    override fun viewProxy() = getDelegate()

    /**
     * For variant 6 the three brands are released first and the base's own release follows. Any
     * other variant releases only the base.
     */
    override fun release() {
        if (variant == 6) listOf(firstBrand(), secondBrand(), thirdBrand()).forEach { it?.release() }
        super.release()
    }
}

/**
 * The base of a component whose view is [getState] (the basket row's description bullet,
 * BulletDescription); [kind] is its variant, as the other bases of this package have one.
 */
abstract class RequestBuilderHelper(val kind: Int) : components.BaseItem() {
    open fun getState(): tech.skot.core.components.SKComponentVC? = null

    /**
     * Forwards to getState, so a subclass supplies its view by overriding that one getter.
     */
    override fun viewProxy() = getState()
}
