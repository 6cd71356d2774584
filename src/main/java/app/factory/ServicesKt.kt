package app.factory

import app.actions.ServiceLocator
import app.deeplink.ColorPalette
import app.deeplink.CouponStore
import app.deeplink.FontSet
import app.deeplink.StringTable
import app.deeplink.TextFormatter
import app.deeplink.TokenSet
import app.deeplink.WalletStore
import app.locator.getService
import app.widget.PermissionProvider
import app.widget.TokenProvider
import cybetia.RootState
import cybetia.SessionHolder

/**
 * These top-level vals resolve eagerly when this file's class first initializes, so ServiceLocator
 * must already hold every listed service.
 */
internal val sessionManager: ComponentFactory = ServiceLocator.getService(ComponentFactory::class.java)

val userRepository: EndTripRepository = ServiceLocator.getService(EndTripRepository::class.java)

val analyticsTracker: StringTable = ServiceLocator.getService(StringTable::class.java)

val configStore: TextFormatter = ServiceLocator.getService(TextFormatter::class.java)

val cacheStore: TokenSet = ServiceLocator.getService(TokenSet::class.java)

val accountStore: ColorPalette = ServiceLocator.getService(ColorPalette::class.java)

val fidelityStore: FontSet = ServiceLocator.getService(FontSet::class.java)

val walletStore: WalletStore = ServiceLocator.getService(WalletStore::class.java)

val couponStore: CouponStore = ServiceLocator.getService(CouponStore::class.java)

val paymentService: TokenProvider = ServiceLocator.getService(TokenProvider::class.java)

val offersService: PermissionProvider = ServiceLocator.getService(PermissionProvider::class.java)

/**
 * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var rootState: RootState

/** The globals above, for callers that reach them as ServicesKt members (Java ones as fields). */
object ServicesKt {
    @JvmField internal val sessionManager: ComponentFactory = app.factory.sessionManager
    @JvmField val userRepository: EndTripRepository = app.factory.userRepository
    @JvmField val analyticsTracker: StringTable = app.factory.analyticsTracker
    @JvmField val content: StringTable = app.factory.analyticsTracker
    @JvmField val configStore: TextFormatter = app.factory.configStore
    val pluralStrings: TextFormatter get() = app.factory.configStore

    /** The offers' count label for a count, as the promos tab's new offers banner (SessionController) starts it. */
    object resources {
        @JvmStatic fun get(count: Int) = app.factory.configStore.offers(count)
    }

    /** The app's routes: [home] its first screen (the splash, which goes on to the main screen or the log-in). */
    object routes {
        fun home(): components.NavigationHelper = app.dashboard.SplashScreen()
    }
    @JvmField val cacheStore: TokenSet = app.factory.cacheStore
    @JvmField val accountStore: ColorPalette = app.factory.accountStore
    val tokens: TokenSet get() = app.factory.cacheStore
    @JvmField val fidelityStore: FontSet = app.factory.fidelityStore
    val strings: StringTable get() = app.factory.analyticsTracker
    val permissionsStore: PermissionProvider get() = app.factory.permissions
    @JvmField val permissions: PermissionProvider = app.factory.permissions
    internal val factory: ComponentFactory get() = app.factory.sessionManager
    internal val componentFactory: ComponentFactory get() = app.factory.sessionManager
    internal val current: ComponentFactory get() = app.factory.sessionManager
    val repository: EndTripRepository get() = app.factory.userRepository
    fun getUserRepository(): EndTripRepository = app.factory.userRepository
    fun getAnalyticsTracker(): StringTable = app.factory.analyticsTracker
    internal fun getSessionManager(): ComponentFactory = app.factory.sessionManager
    val models: EndTripRepository get() = app.factory.userRepository
    var rootState: RootState
        get() = app.factory.rootState
        set(value) { app.factory.rootState = value }
}

/** The globals above under the other names that their callers give them. */
val strings: StringTable get() = analyticsTracker
val stringTable: StringTable get() = analyticsTracker
val plurals: TextFormatter get() = configStore
val icons: TokenSet get() = cacheStore
val iconResources: TokenSet get() = cacheStore
val stringResources: StringTable get() = analyticsTracker
val colors: ColorPalette get() = accountStore
val fonts: FontSet get() = fidelityStore
internal val viewInjector: ComponentFactory get() = sessionManager
internal val componentFactory: ComponentFactory get() = sessionManager
val modelInjector: EndTripRepository get() = userRepository
val screenFactory: EndTripRepository get() = userRepository
val tripRepository: EndTripRepository get() = userRepository

/** The session state, as the main screen follows its connected session. */
fun sessionRepository(): RootState = rootState

val secondaryStrings: StringTable get() = analyticsTracker
val screenServices: StringTable get() = analyticsTracker
val translations: StringTable get() = analyticsTracker
val commonTranslations: StringTable get() = analyticsTracker
val AnalyticsTrackerInstance: StringTable get() = analyticsTracker
val colorPalette: ColorPalette get() = accountStore
val colorSet: ColorPalette get() = accountStore
val AccountStore: FontSet get() = fidelityStore
val palette: FontSet get() = fidelityStore
val fontSet: FontSet get() = fidelityStore
val tokens: ColorPalette get() = accountStore
val permissions: PermissionProvider get() = offersService

/** The permissions and the colours' styles, under the names that the empty Scan Express basket reads them by. */
val actionProvider: PermissionProvider get() = offersService
val styleProvider: ColorPalette get() = accountStore
val servicesBinder: EndTripRepository get() = userRepository
val styles: FontSet get() = fidelityStore

/** The string table and the view injector, as the home footer reaches them. */
object MainServices {
    val analyticsTracker: StringTable get() = app.factory.analyticsTracker
    internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
}

/** The view injector and the string table as members of the objects some callers import them from. */
object ServicesV2 {
    internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
}

/** The shopping list's article row, built by the view injector under the name its model calls. */
object ArticleRowFactory {
    fun createDelegate(
        info: app.shoppinglist.ArticleInfoAction,
        label: String?,
        discount: app.offers.Discount2?,
        enabled: Boolean,
        addAction: app.shoppinglist.AddArticleAction,
        items: ArrayList<tech.skot.core.view.SKSpan>?
    ) = sessionManager.articleOfferItem(info, label, discount, enabled, addAction, items)
}

object ServicesProvider {
    val labels: StringTable get() = analyticsTracker
    internal val bloc: ComponentFactory get() = sessionManager
}
val assetManager: TokenSet get() = cacheStore
val domainStore: ColorPalette get() = accountStore

/** The model injector as the offer sections reach it, through the session's root state. */
@Suppress("UnusedReceiverParameter")
val RootState.userRepository: EndTripRepository get() = app.factory.userRepository

/** The string table as the deep-link matcher reaches it (CaisseActions.strings). */
object CaisseActions {
    val strings: StringTable get() = analyticsTracker
}

/** The globals as members of one object, for callers that import them from it. */
object Services {
    val strings: StringTable get() = analyticsTracker
    val analyticsTracker: StringTable get() = app.factory.analyticsTracker
    val configStore: TextFormatter get() = app.factory.configStore
    val cacheStore: TokenSet get() = app.factory.cacheStore
    val images: TokenSet get() = app.factory.cacheStore
    val accountStore: ColorPalette get() = app.factory.accountStore
    val featureFlags: ColorPalette get() = app.factory.accountStore
    internal val sessionManager: ComponentFactory get() = app.factory.sessionManager
    internal val components: ComponentFactory get() = app.factory.sessionManager
    internal val factory: ComponentFactory get() = app.factory.sessionManager
    internal val componentFactory: ComponentFactory get() = app.factory.sessionManager
    val userRepository: EndTripRepository get() = app.factory.userRepository

    /** The icon that a valid form field shows. */
    fun defaultValue() = cacheStore.validIcon()
}
