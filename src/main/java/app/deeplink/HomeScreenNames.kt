package app.deeplink

import app.dashboard.SplashScreen
import app.dashboard.favoriteStore
import app.main.ServicesRoot

/** The app's home, as the deep link's home-screen branch asks the session for it: the start screen, which goes on to the main screen or to the log-in. */
fun ServicesRoot.rootState.homeScreen() = SplashScreen()

/** Shows [screen] alone in the stack (the app's home, whatever screen is current), then calls [onShown]; this stack has no animation or transition to choose. */
@Suppress("UNUSED_PARAMETER")
fun tech.skot.core.components.SKStack.navigate(screen: components.NavigationHelper, animate: Boolean, transition: Any?, onShown: () -> Unit) {
    replaceStack(listOf(screen))
    onShown()
}

/** What the deep link's home-screen branch does once the home shows: nothing more. */
object HomeScreenCallback : () -> Unit {
    override fun invoke() {}
}

/** [item] as the screen that [showScreen] puts in its dialog: a component in a screen of its own. */
@Suppress("UNUSED_PARAMETER")
operator fun MainScreenRouteDirect.invoke(item: components.BaseItem, replace: Boolean) =
    item as? components.NavigationHelper ?: tech.skot.core.components.presented.SKComponentScreen(item)

/** The product deep link's work ([treatDeepLinkCoroutine]) as the block that [ProductInfoLambda] runs on the current screen. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TreatDeepLinkCoroutine(
    mainScreen: app.dashboard.MainScreen, data: String, screenName: String, screen: components.NavigationHelper, extra: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { treatDeepLinkCoroutine(mainScreen, data, screen) }

/** Runs [block] in this screen, telling the user [message] (the wait) first. */
fun components.NavigationHelper.launch(message: String, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    launch {
        display(tech.skot.core.components.SKComponentVC.Message.Text(message))
        block()
    }

/** The deep link's main action: the main screen's first tab (home). */
class OpenPrimaryActionLambda(private val mainScreen: app.dashboard.MainScreen) : (app.dashboard.MainScreen) -> Unit {
    override fun invoke(screen: app.dashboard.MainScreen) = screen.sections.selectTab(screen.homeSection)
}

/** The deep link's error action: the generic error, shown on the main screen. */
object ShowErrorAction : (app.dashboard.MainScreen) -> Unit {
    override fun invoke(mainScreen: app.dashboard.MainScreen) =
        mainScreen.display(tech.skot.core.components.SKComponentVC.Message.Error(app.factory.stringTable.defaultError()))
}

// The main screen's sources under the names that the offer deep links read them by: the highlighted offers, the generic
// (clippable) ones, all the available ones, and the favourite store.
@Suppress("UNCHECKED_CAST")
val app.dashboard.MainScreenModel.highlighted get() = getPromotions() as app.cache.DataSource<List<fr.valtavik.fidelite.model.models.offers.Offer>>
@Suppress("UNCHECKED_CAST")
val app.dashboard.MainScreenModel.menu get() = getCoupons() as app.cache.DataSource<List<fr.valtavik.fidelite.model.models.offers.Offer>>
@Suppress("UNCHECKED_CAST")
val app.dashboard.MainScreenModel.walletOffers get() = getOffers() as app.cache.DataSource<List<fr.valtavik.fidelite.model.models.offers.Offer>>
val app.dashboard.MainScreenModel.stores get() = getStore()

/** An offer's code, as a deep link names the offer: its id. */
val fr.valtavik.fidelite.model.models.offers.Offer.code get() = id

/** The main screen's model, as the deep links name it (the screen's own view proxy stays the screen's). */
val app.dashboard.MainScreen.presenter get() = model

/** Clips the offer that a product deep link names ([offerId], none for the source's own), as the deep link asks the model. */
suspend fun app.dashboard.MainScreenModel.fetchOffers(source: String, offerId: String?) = clipOffer(source, offerId ?: "")

/** The subscription page's card action that the card deep link runs once the page shows: its management. */
val subscription2.SubscriptionScreen3.card get() = manageBanner

/** The account tab's card row, as the extra card's deep link reaches it (the loyalty card's page, as the badge card's link). */
val app.dashboard.DashboardRef.extraCard get() = badgeCard

/** A pager's pages, each with its screen, as the payment deep links look through them. */
val tech.skot.core.components.SKPagerWithTabs.entries get() = pages

/** A pager, as the payment deep links step its pages: [setStep] shows the page at that index. */
val tech.skot.core.components.SKPager.stepper get() = this

fun tech.skot.core.components.SKPager.setStep(index: Int) {
    selectedPageIndex = index
}

/** The main screen's favourite store as the newsletter route reads it: its cached entry, if any. */
@Suppress("UNCHECKED_CAST")
fun app.dashboard.MainScreen.favoriteStore() =
    state.favoriteStore().current as app.cache.CacheEntry<fr.valtavik.fidelite.model.models.store.Store?>?

/** A cached entry's value, under the name the newsletter route reads it by. */
val <D> app.cache.CacheEntry<D>.item get() = value

/** Makes [store] the favourite through the main screen's model, as the store popins do. */
fun app.dashboard.MainScreen.selectFavoriteStore(store: fr.valtavik.fidelite.model.models.store.Store) =
    launch { state.selectStore(store.id) }

/** Shows [popin] in [navigator]; [onDismiss] runs once it closes. */
fun tech.skot.core.components.presented.SKDialog.Companion.showPopin(
    navigator: tech.skot.core.components.presented.SKDialog, popin: components.NavigationHelper, cancelable: Boolean, onDismiss: () -> Unit,
) = navigator.show(popin, cancelable, onDismiss)
