package app.offers4

import app.cache.DataSource
import app.dialog.EventHolder
import app.ui2.ChipSection.ChipStyle
import cybetia.SessionSource
import fr.valtavik.fidelite.model.models.offers.Offer
import cybetia.ConnectedState

/**
 * The promos tab's sources under the names that the screen reads them by: its model's
 * (PromosScreenModel, which the model injector builds as the screen's state holder) and the
 * session's businesses' own.
 */
class PromosData(private val model: PromosScreenModel, connectedState: ConnectedState) {
    private val offersBm = connectedState.offersBusiness
    private val shoppingList = connectedState.shoppingListBusiness

    val analyticsContext: String get() = model.promoId()
    val networkConnected = connectedState.rootState.reminderBusiness.networkConnectionKey
    val userInfos = model.userInfos()
    val antigaspiStatus = model.filterOption()
    val paymentMode = model.snackState()
    val store = model.storesWithStatus()
    internal val account = model.dialogState()
    val myOffers = offersBm.availableOffers
    val activatedOffers = offersBm.availableOffers
    val offers = offersBm.clipOffers
    val highlightedOffer = offersBm.highlightOffers.mapFlow { it.firstOrNull() }
    val topOffers = offersBm.newLocalOffers
    val categoryOffers = offersBm.onlyForMeOffers
    val coupons = offersBm.brdOffers
    val savedLists = shoppingList.suggestedList
    val listEntries = shoppingList.myShoppingList
    val pollStatus = connectedState.pollRepository.statusCache

    /** The offers loaded again (the model's reload). */
    suspend fun refresh() = model.reload()
}

/** The promos tab's sources, under the name that the screen reads them by. */
val PromosViewModel.promosData: PromosData
    get() = PromosData(stateHolder as PromosScreenModel, connectedState as ConnectedState)

/** The user's infos fetched again, as the promos tab refreshes them. */
@JvmName("refreshUserInfos")
suspend fun DataSource<fr.valtavik.fidelite.model.models.user.UserInfos>.refresh() = update()

/** The favourite store fetched again, as the promos tab refreshes it. */
@JvmName("refreshStore")
suspend fun DataSource<StoreWithStatus?>.refresh() = update()

/** An offer's card on the promos tab: the coupon that the offer lists show, in the home style. */
fun toOfferCard(
    offer: Offer,
    connectedState: SessionSource,
    dialog: EventHolder,
    storeName: String?,
    customClick: (() -> Unit)?,
    allOffers: List<Offer>,
) = offer.createCoupon(connectedState, dialog, storeName, ChipStyle.HOME, allOffers, customClick)

/** A component shown in the dialog (app.deeplink.showScreen), under the name that the promos tab calls it by. */
fun EventHolder.display(item: components.BaseItem, replace: Boolean) = app.deeplink.showScreen(this, item, replace)

/** The dialog closed, under the name that the promos tab calls it by. */
fun EventHolder.hide() = dismiss()

/** An offer's coupon cell in the given style, as the paperless screen builds it: the offers it can target are the listed ones. */
fun Offer.createCouponDefaultMode(
    connectedState: SessionSource,
    dialog: EventHolder,
    storeName: String?,
    displayMode: ChipStyle,
    allOffers: List<*>?,
) = createCoupon(connectedState, dialog, storeName, displayMode, allOffers.orEmpty().filterIsInstance<Offer>())
