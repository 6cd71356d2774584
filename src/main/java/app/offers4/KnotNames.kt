package app.offers4

/** The paperless-offers screen under the name that its base screen casts itself to and its actions take. */
typealias CreateAccountContract = BrdScreen

/** The home's promos tab screen under the name that its base screen casts itself to and its actions take. */
typealias PromosScreen = PromosViewModel

/** A store with its open state, as the offers models import it from this package. */
typealias StoreWithStatus = HomeScreenContract.StoreWithStatus

/** The promos screen's view contract under the name that its view proxy implements. */
typealias PromosScreenVC = PromosView

/** The model that the paperless-offers screen reads, under the name its base screen gives it. */
typealias PromosModel = HomeScreenContract

/** The promos screen's view, under the name that its proxy builds it by. */
typealias PromosScreenView = PromosView2

/** A shortcut card's secondary tap, as the card takes it. */
typealias NoOpAction = () -> Unit

/** The favourite store's opening wording, which the promos header shows after its name. */
val StoreWithStatus.type: String get() = isOpenWording

/** A category chip's tap on the offers-by-category screen, under the name that screen builds it by. */
typealias CategorySelectAction = CategoryChipClickAction

/** The promos tab's new offers banner (its count, its consult button) opens the new offers' card stack. */
typealias MyOffersScreen = NewOffersScreen

/** The promos tab's lists button opens the shopping list. */
typealias ListsScreen = app.shoppinglist.ShoppingListScreen2

/** The promos tab's info shortcut opens the help screen. */
typealias InfoScreen = HelpScreenModel

/** The promos tab's store header, with or without a favourite store, opens the store map. */
typealias OnChooseStoreClick = ScanNavigationAction
internal typealias OnStoreClick = RefreshOffersAction2

/** The session, under the name that the promos tab's store and coupons actions read it by. */
val PromosViewModel.store get() = connectedState

/** A store's name, as the promos tab's header and offer cards read it (its title). */
val fr.valtavik.fidelite.model.models.store.Store.name: String get() = title

/** The anti-waste offer's basket count and pick-up day, as the promos tab's anti-waste card reads them. */
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.count: Int get() = stocks
val fr.valtavik.fidelite.model.models.antigaspi.Antigaspi.date: String? get() = receptionStartDate

/** The favourite store with its open state, as the promos model maps its source by reference. */
fun mapFavoriteStore(store: fr.valtavik.fidelite.model.models.store.Store?) = store.mapFavoriteStore()

/** The subscription's price table and type, as the promos model maps its source by reference. */
internal fun mapSubscriptionData(data: Pair<String, payment.SubscriptionType?>) = data.mapSubscriptionData()

/** The offer-type-A payment mode of the user and offer, as the promos model maps its source by reference. */
fun mapStatusOfferTypeA(userAndOffer: Pair<fr.valtavik.fidelite.model.models.user.UserInfos, fr.valtavik.fidelite.model.models.offers.Offer?>) =
    userAndOffer.mapStatusOfferTypeA()

/** The polled store's name, which the promos tab's review banner shows. */
val fr.valtavik.fidelite.model.models.review.Poll.productName: String get() = storeName

/** The offers list's base screen (it casts itself to OffersScreenModel), under the name that screen extends. */
typealias OffersScreenBase = LoadToCardScreen

/** The offers card stack's view (its binding, logger and context), as the keyboard padding listener and the stack's rewind read it. */
typealias TypeHelper = OffersCardStackView

/** A screen model with its view contract, under the name that the catalogue screens' base extends. */
typealias BaseViewModel<V> = app.components.NavigationHelper<V>

/** The component itself, as the owner that its models are built for. */
val tech.skot.core.components.SKComponent<*>.owner get() = this

/** The promos tab's view, as its update actions reach it (the router that opens the store's update link). */
val PromosViewModel.router: PromosView get() = view

/** The store's update page opened, as the promos tab's update alert asks for it. */
fun PromosView.onUpdateClick(link: String) = onOpenUrl(link)

/** A screen opened from the search screen, as its empty-offers action calls it. */
fun SearchOffersScreen.launch(screen: components.NavigationHelper) = navigateTo(screen)

/** A tap on a category of the search screen's category block, as that block (a Java class) takes it. */
interface CategoriesListener : (fr.valtavik.fidelite.model.models.shopping.CategoryInfo) -> Unit

/** The search screen's category tap, under the name that its category list builds it by. */
typealias OffersItemMapper = CategorySelectLambda

/** The offers list's empty state shown or hidden (the view has no offer to activate). */
fun ProfileView.showEmpty(empty: Boolean) = setEnabled(!empty)

/** Whether the user has opted in to paperless coupons (its oblavio flag), as the paperless screen reads it. */
val fr.valtavik.fidelite.model.models.user.UserInfos.brdActivated: Boolean? get() = isOblaVioEnabled

/** A verbose log line, as the promos tab's loading writes its status. */
fun logging.Logger2.v(message: String) = debug(message)

/** The paperless screen's list filled with its mixed holders (each a component), as it builds them as List<Any>. */
@JvmName("setAnyItems")
fun tech.skot.core.components.SKList.setItems(newItems: List<Any>) = setItems(newItems.map { it as components.BaseItem })

/** The offers list's order of category groups (by the category's order, 100 with none), under the name its screen sorts with. */
typealias OfferCategoryComparator = CategoryOrder<Any>

/** The coupon-change popin, as the view that it binds (NewOffersView) takes it. */
typealias NewOffersViewProxy = CouponChangePopin

/** The coupon-change popin's screen (its title, back and replace buttons), under the name the type B card's clip opens it by. */
typealias TitledScreen = CaisseViewImpl

// The popin's button and its title's text helpers, under the names it reads them by here.
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
typealias SpanListFactory = tech.skot.core.view.SpanListFactory

/** The offers that an offer card may target (its P offers' targets are looked up among them), as the offers-by-category screen names their list. */
typealias Availability = fr.valtavik.fidelite.model.models.offers.Offer

/** The coupon card's body (its group of components), under the names that the offer cells, the promos lists' footer card and the new offers' cards fill it by. */
val app.ui2.ProductCardSection.children get() = bodyNode
val app.ui2.ProductCardSection.links get() = bodyNode
val app.ui2.ProductCardSection.content get() = bodyNode

/** The coupon card's type, offer id and key and whether it is still to come, as the new offers' stack reads a swiped card (the section keeps them as its title, subtitle, footer and expanded flag). */
val app.ui2.ProductCardSection.type: String get() = title
val app.ui2.ProductCardSection.couponId: String get() = subtitle
val app.ui2.ProductCardSection.couponKey: String get() = footer
val app.ui2.ProductCardSection.isUpcoming: Boolean get() = isExpanded

/** A new offer card's clip button: the offer's id and key handed to the stack's clip (OfferSelectAction). */
internal typealias PartnerClipAction = OfferSelectAction
internal typealias ThemedClipAction = OfferSelectAction
internal typealias DiscountClipAction = OfferSelectAction

/** A new offer card's footer: the offer's zoom opened in the screen's dialog (OpenOfferAction2, OpenOfferScreenAction on the type E/F card; the store code as its code). */
typealias PartnerFooterAction = OpenOfferAction2
typealias ThemedFooterAction = OpenOfferAction2
typealias InfoFooterAction = OpenOfferScreenAction
typealias DiscountFooterAction = OpenOfferAction2

/** A visual (type L) new offer card's footer: its L zoom, skipping the card once done (OfferDetailAction2). */
typealias VisualFooterAction = OfferDetailAction2

/** The offer skipped and the stack refreshed, as a visual card's zoom reports its code (OfferSelectedHandler). */
internal typealias OpenStoreAction = OfferSelectedHandler

/** The offers-by-category screen's model (the all-offers model), under the names that the screen and its loading read it by. */
val BaseOffersScreen.offersModel get() = stateHolder
val BaseOffersScreen.repository get() = stateHolder

/** The all-offers model's sources under the names that the offers-by-category screen reads them by: its favourite store, categories and offers (whose updates reload the list), and one category's offers. */
fun OffersCoroutineScope.store() = getFavoriteStore()
fun OffersCoroutineScope.categories() = getOfferCategoryList()
fun OffersCoroutineScope.updates() = getGenericOffers()
suspend fun OffersCoroutineScope.getOffers(category: String?) = getOffersList(category)

/** The favourite store itself, as the offers-by-category screen keeps it from its model's source. */
val StoreWithStatus.value get() = store

/** The new offers' model, as their stack reads it. */
typealias NewOffersViewModel = NewOffersScreenModel

/** The new offers' header opens the offers list (RefreshOffersAction). */
internal typealias ShowAllOffersAction = RefreshOffersAction

/** [item] shown in the holder's dialog ([app.deeplink.showScreen]), as an offer's zoom opens from the lists. */
fun app.dialog.EventHolder.showScreen(item: app.navigation.BaseItem<*>, exitView: Boolean) = app.deeplink.showScreen(this, item, exitView)

/** The banner's initial load ([app.ui2.RestoreSessionContinuation], a suspend call) run in the component, its failure told to the component. */
fun components.BaseItem.launchNoCrash(withLoader: Boolean = true, block: app.ui2.RestoreSessionContinuation) =
    launchSafely(withLoader) { block() }

// The card stack's view contract under the names that the new offers' screen drives it by: the last
// card brought back from a side, the top card swiped off to the left (skip) or to the right (clip),
// and the empty state shown.
fun ScreenView.rewind(side: ScreenView.Side) = setSide(side)
fun ScreenView.skipCard() = dismiss()
fun ScreenView.clipCard() = refresh()
fun ScreenView.setEmptyViewVisible(visible: Boolean) = setVisible(visible)

/** The new offers loaded again, as the stack's back, skip and see-all actions call it. */
suspend fun NewOffersScreen.refreshOffers() = reloadOffers()

// An offer's custom fields under the names that the new offers' cards read them by: its subtype, its
// texts (title3 the discount's text, description the label), its link (the sticker that the type E/F
// card's button opens) and whether it opens in the app's web screen (highlighted), and its pictures
// (the background image, the visual's default background).
val fr.valtavik.fidelite.model.models.offers.Custom.type get() = subtype
val fr.valtavik.fidelite.model.models.offers.Custom.discountText get() = title3
val fr.valtavik.fidelite.model.models.offers.Custom.label get() = description
val fr.valtavik.fidelite.model.models.offers.Custom.sticker get() = link
val fr.valtavik.fidelite.model.models.offers.Custom.highlighted get() = webview
val fr.valtavik.fidelite.model.models.offers.Custom.pictureUrl get() = backgroundImage
val fr.valtavik.fidelite.model.models.offers.Visual.pictureUrl get() = defaultBackground

/** The offer's brand (its title), which heads its new offer card. */
val fr.valtavik.fidelite.model.models.offers.Offer.logoUrl: String get() = title

/** The discount's amount, price-formatted without a currency (its unit stands beside it), as the offer zooms show it. */
val fr.valtavik.fidelite.model.models.offers.Discount.value: String get() = app.deeplink.formatPriceWithoutCurrency(nb)

/** Whether the offer is still to come, and its start label, as the new offers' cards read its banner. */
val app.banner.CouponBanner.isUpcoming get() = showBanner
val app.banner.CouponBanner.startLabel get() = text

/** The offers' count, icon and tap shown in the new offers' header. */
fun cardheader.CardHeaderViewModel.setData(data: cardheader.CardHeaderContract.FidCardState) {
    (view as cardheader.CardHeaderContract).fidCardState = data
}

// The catalogues model's members under the names that the catalogues screen reads them by.
suspend fun FidelityRepository.getCatalogCount(storeId: String?) = fetchCount(storeId)
suspend fun FidelityRepository.getCardState(pin: String) = fetchPaymentState(pin)
fun FidelityRepository.cardInfos() = getCardInfos()
suspend fun FidelityRepository.getSelectedIndex() = getCount()

/** [block] run in the new offers screen, with or without its loader, as a card's code report runs the refresh. */
fun NewOffersScreen.launchWith(withLoader: Boolean, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchSafe(withLoader, block)

/** The catalogue tabs' title styles: the title in the app's font family (FontSetupLambda), the subtitle in the app's font (FontSetup). */
object ServiceConfig {
    val titleFont: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit = { FontSetupLambda(this) }
}
val (tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit).subtitleFont get() = this

/** The text's font set, as the catalogue tabs' subtitle style sets it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.setFont(font: tech.skot.core.view.Font?) = family(font)

/** The catalogue tab that the user swiped to, kept as the one shown by default (CatalogPagerLoader); its third argument is the compiled form's continuation, unused. */
class SelectCatalogMode(private val screen: CatalogsScreen, private val index: Int, continuation: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = CatalogPagerLoader(screen, index)()
}

/** The chosen catalogue kept for the next visit, as the catalogue screen's page loader calls it. */
fun CatalogRepository.loadPage(index: Int) = select(index)

// The offers screens' repository layer (BrdScreenModel, NewOffersScreenModel, UserInfoStore) under the
// session's own businesses: the user's infos and status (UserBMImpl), the favourite store, the loyalty
// card, the store review poll and the products to rate; what the screens set for the session (the
// authorized product brands, the slot and the selected offers) is kept in memory, one per session.
val cybetia.ConnectedState.userRepository get() = userBusiness
val cybetia.ConnectedState.userInfo get() = userBusiness
val cybetia.ConnectedState.user get() = userBusiness
val app.business.UserBMImpl.userInfos get() = meStateFlow
val app.business.UserBMImpl.infos get() = meStateFlow.mapFlow<fr.valtavik.fidelite.model.models.user.UserInfos?> { it }
val app.business.UserBMImpl.state get() = connectedState.subscriptionBusiness.savingsWithPriceTable
val cybetia.ConnectedState.storeRepository get() = storeBusiness
val app.business.StoreBusinessImpl.favoriteStore get() = favoriteStoreCache
val cybetia.ConnectedState.loyaltyRepository get() = userBusiness
val app.business.UserBMImpl.loyaltyState get() = fidelityCardInfos
val cybetia.ConnectedState.productReviewRepository get() = productRatingRepository
val app.business.ProductRatingRepository.ratingStatus get() = cache

/** The user's status (the subscription's savings, advantages and price rates), as the user's sources type it. */
typealias UserState = payment.SubscriptionInfo

/** The user's status and infos (UserInfoSource), under the names that the advantages page (AllOffersScreenModel) reads them by. */
fun UserInfoSource.offersInfo() = status
fun UserInfoSource.userInfos() = getUserInfos()
val fr.valtavik.fidelite.model.models.user.UserInfos.birthday get() = birthDate

/** The advantages page closed, as its action and close buttons call it. */
fun AllOffersScreenModel.refresh() = dismiss()

/** The advantages page's description replaced, as its model updates it. */
fun ListView.update(list: ArrayList<*>) = setItems(list)

class UserDataRepository(connectedState: cybetia.ConnectedState) {
    val productBrands = app.cache.ObservableState<Set<String>>(emptySet(), null)
    val userState = connectedState.user.state
    val userOptions = connectedState.userBusiness.fidUnknownFlow
    val userSettings = connectedState.userBusiness.meStateFlow
    val reviewSettings = connectedState.pollRepository.statusCache
    val slot = app.cache.ObservableState<app.ui2.SlotSection?>(null, null)
    val selectedIds = app.cache.ObservableState<Set<String>>(emptySet(), null)

    fun updateAuthorizedProductBrands(authorizedProductBrands: Set<String>) = productBrands.setValue(authorizedProductBrands)
    fun updateSlot(section: app.ui2.SlotSection) = slot.setValue(section)
    fun updateSelectedIds(ids: LinkedHashSet<String>) = selectedIds.setValue(ids)
}

private val userDataRepositories = java.util.WeakHashMap<cybetia.ConnectedState, UserDataRepository>()
val cybetia.ConnectedState.userDataRepository: UserDataRepository
    get() = synchronized(userDataRepositories) { userDataRepositories.getOrPut(this) { UserDataRepository(this) } }

/** The new offers' model (NewOffersScreenModel): what the user and the session set, and the favourite store. */
interface NewOffersRepository {
    suspend fun updateSlot(section: app.ui2.SlotSection)
    suspend fun updateSelectedIds(ids: LinkedHashSet<String>)
    fun reviewSettings(): app.cache.DataSource<*>
    fun loyaltyState(): app.cache.DataSource<*>
    fun userSettings(): app.cache.DataSource<*>
    fun favoriteStore(): app.cache.DataSource<*>
}

/** One advantage's line on the advantages page, as its spanned text builds it. */
class AdvantagesProvider(private val advantage: String) : (tech.skot.core.view.ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: tech.skot.core.view.ScaleDsl.ScaleBuilder) {
        builder.append(advantage)
    }
}

// The offers search's sources (StatusSource) under the names that the search screen reads them by: the
// offers searched among, the search's index (each offer's title and EAN labels), the favourite store, the
// categories and the new offers counted on the card header.
fun StatusSource.offers() = offerFilter
fun StatusSource.offersSearch() = storeInfo
fun StatusSource.store() = favoriteStore
fun StatusSource.categories() = offerCategories
fun StatusSource.cards() = userInfo

/** The new offers counted on the offers-by-category screen's card header. */
fun OffersCoroutineScope.cards() = getLoyaltyFlow()
fun OffersCoroutineScope.categoriesSource() = getOfferCategoryList()

/** The search's index entries: each offer's title and EAN labels, as the search filter reads them (none before the index is loaded). */
val fr.valtavik.fidelite.model.models.search.OffersSearch?.items get() = this?.offers.orEmpty()
val fr.valtavik.fidelite.model.models.search.OfferSearchItem.keywords get() = eanLabels
val fr.valtavik.fidelite.model.models.search.OfferSearchItem.offerId get() = id

/** The voice search's permission (the microphone), as the search screen asks for it. */
fun app.widget.PermissionProvider.searchAlert() = microphonePermission

/** [permission] asked for, then [onGranted] run once the app holds it, or [onRefused] when the user refuses it. */
fun SearchOffersScreen.execute(permission: tech.skot.core.SKPermission, onRefused: () -> Unit, onGranted: () -> Unit) =
    requestPermission(permission, null) { granted -> if (granted) onGranted() else onRefused() }

/** The search bar's text field, as the voice search writes its result into it. */
val app.ui2.ZoneSection.input get() = query
fun tech.skot.view.live.MutableSKLiveData<String>.setText(value: String) {
    this.value = value
}

/** The category chips rebuilt for [screen], as the chip tap's continuation calls it. */
fun OffersByCategoryScreen.Companion.buildCategoryItems(screen: OffersByCategoryScreen, categories: List<fr.valtavik.fidelite.model.models.shopping.CategoryInfo>) =
    screen.buildCategoryItems(categories)

/** The chips' list, as the chip tap's continuation fills it. */
val app.offers3.CategoryViewModel.contentState get() = items

/** A chip's tap run in the screen, in its compiled form (the continuation argument unused). */
internal fun ChipClickContinuation(screen: OffersByCategoryScreen, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ChipClickContinuation(screen)() }

/** The search's results for a query (the offers filtered by the search's index), under the name that the search screen builds them by. */
typealias SearchResultsHandler = OffersSearchFilter

/** The category's offers loaded into the list (DisplayOfferListSuspend), as the category screen and the chip tap run it. */
internal fun LoadCategoryOffers(screen: OffersByCategoryScreen): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { DisplayOfferListSuspend(screen).invoke() }
internal fun AfterChipClickContinuation(screen: OffersByCategoryScreen): suspend () -> Unit =
    { DisplayOfferListSuspend(screen).invoke() }

/** The offers-by-category screen's card header confirmed: the offers list pushed from its view (RefreshLambda), as ConnectedStateAction does from the search screen. */
fun OffersConfirmListener(screen: OffersByCategoryScreen) = RefreshLambda(screen.presenter as AllOffersScreen)

/** The offers list (the offers on the card), under the name that the category screen's card header opens it by. */
typealias ThreeButtonsSwitchBinding = OffersScreenModel
fun OffersByCategoryScreen.Companion.buildOfferItems(screen: OffersByCategoryScreen, offers: List<fr.valtavik.fidelite.model.models.offers.Offer>, categories: List<Availability>) =
    screen.buildOfferItems(offers, categories)

/** A task run in the category screen (its failure shown), as the screen runs its offers' load. */
fun OffersByCategoryScreen.launchTask(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launchTask(null, block)

/** The card header's state set (the count, and the tap that opens the offers), as the offers screens set it. */
fun cardheader.CardHeaderViewModel.setState(state: cardheader.CardHeaderContract.FidCardState) = updateFidCardState(state)

/** The category chips' list (its items and the redraw of one), as a chip's tap reads it. */
val app.offers3.CategoryViewModel.list get() = items
val components.ItemList.adapter get() = this
/** The chip at [index] redrawn after its [change]: the list's items given again. */
fun components.ItemList.notifyItemChanged(index: Int, change: ListUpdate.Change) {
    if (index >= 0) setItems(items)
}
/** What changed in a list's item, as its redraw is told. */
object ListUpdate {
    enum class Change { Selected }
}

// The promos tab's model and favourite store, and the store's catalogues, as the catalogues button opens them.
val PromosViewModel.model get() = stateHolder
fun HomeScreenContract.favoriteStore() = storesWithStatus()
val fr.valtavik.fidelite.model.models.store.Store.storeId get() = id
typealias PromoSuccessScreen = CatalogsScreen

/** The home footer's social shortcuts (its third, fourth and fifth), which the promos view opens: the Facebook, Instagram and YouTube pages (PromoActionsImpl). */
fun PromosView.openThirdShortcut() = onDismiss()
fun PromosView.openFourthShortcut() = onBack()
fun PromosView.openFifthShortcut() = onNext()

/** The promos data ready (the user's infos loaded), which the review prompt waits for before reading the polls. */
fun HomeScreenContract.ready() = userInfos()

/** A source followed while the search screen lives, as it follows its offers for a query. */
fun <D> SearchOffersScreen.observe(source: app.cache.DataSource<D>, onData: (D) -> Unit) = observe(source, onChange = onData)

/** An offer's type letter, as the search screen tells full-width offers (its excluded codes) from small ones. */
val fr.valtavik.fidelite.model.models.offers.Offer.code get() = offerType

/** A lottery (type L) offer's conditions: whether its result is waiting at the store, as the category list keeps such clipped offers. */
val fr.valtavik.fidelite.model.models.offers.Offer.conditions get() = custom
val fr.valtavik.fidelite.model.models.offers.Custom.activated get() = resultLoterieStore

// The category screen's parts under the names that its offers' load reads them by: the zoom's dialog
// holder, the category header's title and colour, the toolbar's colour and the header button's title.
val OffersByCategoryScreen.settings get() = errorState
val app.offers3.CategoryViewModel.presenter get() = sectionViewModel
fun app.offers3.CategoryHeaderContract.setTitle(text: String) {
    title = text
}
fun app.offers3.CategoryHeaderContract.setTitleColor(color: tech.skot.core.view.Color) {
    actionBarColor = color
}
fun ProfileView.setToolbarColor(color: tech.skot.core.view.Color) = setCategoryColor(color)
fun app.transaction.PollingLauncher.showTitle(text: String) = setLabel(text)

/** An offer's small coupon cell among a category's clipped offers. */
fun toOfferItem(
    offer: fr.valtavik.fidelite.model.models.offers.Offer,
    connectedState: cybetia.SessionSource,
    dialog: app.dialog.EventHolder,
    storeName: String?,
    style: app.ui2.ChipSection.ChipStyle,
) = offer.createCoupon(connectedState, dialog, storeName, style, emptyList())

/** The found offers' count line above the search's results (its tap opens all offers when none was found), and the list it heads. */
typealias OffersCountHeader = app.offers.ui.LabelWithActionItem
fun OffersCountHeader.wrap(rows: List<components.BaseItem?>): List<components.BaseItem> = listOf(this) + rows.filterNotNull()

/** The clipped offers' count line's tap, which captures nothing of the screen: it does nothing. */
object ClippedLabelAction : () -> Unit {
    override fun invoke() {}
}

/** The search's results shown in its list, in place of what it showed. */
fun tech.skot.core.components.SKList.update(rows: List<components.BaseItem>) = setItems(rows)

/** The root stack, as the promos tab's store map opens on it. */
val tech.skot.core.components.SKStack.Companion.root get() = tech.skot.core.components.SKRootStack

/** The offers list's top row's tap (its help link): the help screen opened (ShowScreenAction). */
typealias OffersTopAction = ShowScreenAction

/** The offers screens' default header colour (the category header's own), as the category list's load restores it without a category. */
fun app.deeplink.ColorPalette.color() = actionBarColor()

/**
 * Where the account's subscription card stands, as the promos tab's header colour follows it: missing
 * while the account has no subscription (none known, free or unknown), none to report (null) once it has one.
 */
val account2.AccountSubscriptionData?.cardState: payment.CardState?
    get() = when (this?.manageInfoFlow) {
        null, payment.SubscriptionType.Free, payment.SubscriptionType.Unknown -> payment.CardState.Missing
        else -> null
    }

// The offers' count texts (the app's plurals, app.factory.configStore) under the names the offers lists
// read them by: the clipped offers' count line, a category's offers count and the search's found offers.
val app.factory.ServicesKt.pluralStrings get() = app.factory.configStore
val app.factory.ServicesKt.offersHeader get() = app.factory.configStore
fun app.deeplink.TextFormatter.quantityText(count: Int, suffix: String) = clippedOffers(count, suffix)
fun app.deeplink.TextFormatter.quantityFormat(count: Int, shown: Int) = offers(count, shown)
fun app.deeplink.TextFormatter.countLabel(count: Int) = offersCountLabel(count, count)

/** The app's font family (the string table's font_family), as the catalogue tabs' title style sets it. */
fun app.deeplink.StringTable.fontFamily() = getFontFamily()

/** An offer's products' eligibility check (its id, title and EANs, and a code to check at once), as the discount and partner zooms open it. */
typealias QuizAnswerCallback = PromosScreenState

/** An offer cell's condition line (its discount, unit and title: OfferColoredLabelLambda), as the cells' title builds it. */
typealias OfferConditionStyle = OfferColoredLabelLambda

/** The products' eligibility check's scanner: its view scans [scanFormat]'s barcodes and hands each code read to [onCodeDetected]. */
class ScanHandler(onCodeDetected: (String) -> Unit, scanFormat: List<scan.ScanOptions.ScanFormat>) :
    tech.skot.core.components.SKComponent<app.scanner.BarcodeScannerFactory>() {
    override val view = app.scanner.BarcodeScannerFactory(scanFormat.map { it.format }.toSet(), onCodeDetected, true)
}

/** The help screen's view: its title bar over its pager of slides (the view injector's pager page, HowToEnjoyScreen). */
internal fun app.factory.ComponentFactory.helpScreen(
    screen: tech.skot.core.components.SKVisiblityListener,
    actionBar: app.ui2.CardSectionView,
    pager: tech.skot.core.components.SKPagerVC,
) = createPagerPage(screen, actionBar, pager)

/** The products' eligibility check's view: its title bar, its EAN list button, its scanner and its message bar (the view injector's EAN scan screen). */
internal fun app.factory.ComponentFactory.scanEANScreen(
    screen: tech.skot.core.components.SKVisiblityListener,
    header: tech.skot.core.components.SKComponentVC,
    listButton: tech.skot.core.components.SKButtonVC,
    scanner: app.scanner.BarcodeScannerFactory,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC,
) = scanEanScreen(screen, header as app.ui2.ActionBarVC, listButton, scanner, snackBar)

/** The loyalty card as the user knows it (its short number, else its id), as the catalogues' title names it after the store. */
val fr.valtavik.fidelite.model.models.user.FidelityCardInfos.displayName get() = shortFid ?: id

/** The C/D/G/S offer's zoom under the name that the offers' factory gives it. */
typealias DiscountOfferZoom = app.offers.OfferTypeCDGSZoom

/** The products' eligibility check's manual EAN entry, which its EAN list button opens, and the check it starts again on the typed code. */
typealias EanListScreen = PromoOffersViewModel
typealias PromoProductsScreen = PromosScreenState

/** The manual EAN entry's view: its title bar, its code field and its validate button (the view injector's manual barcode screen). */
internal fun app.factory.ComponentFactory.promoOffersScreen(
    screen: tech.skot.core.components.SKVisiblityListener,
    actionBar: app.ui2.CardSectionView,
    codeField: tech.skot.core.components.SKComponentVC,
    validateButton: tech.skot.core.components.SKButtonVC,
) = createBarCodeView(screen, actionBar, codeField as app.ui2.LabelSpec, validateButton)

/** A screen opened over the promos tab, as its offers reload (ReloadBarCodeAction) hands it the offers screen. */
fun PromosViewModel.updateState(screen: components.NavigationHelper) = navigateTo(screen)
