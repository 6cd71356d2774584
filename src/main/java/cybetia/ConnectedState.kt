/*
 * Holds a signed-in user's session: the token, the user id and one instance of each business and
 * repository, each built with the user id, the root state and this object. Alias getters expose
 * those same instances under other names. The optional scan-express trip lives in
 * calbeRixStateHolder, and calbeRix reads and writes through it. buildConnectedStateInfos turns
 * the current token, user id and trip ids back into the kind of infos this class is built from.
 */
package cybetia

import app.business.MyCardsBusiness
import app.business.ConfigRepository
import business.CatalogBusiness
import business.ShoppingListBusiness
import app.business.ProductInfoRepository
import business.SubscriptionBusiness
import business.ScanExpressBusiness
import app.business.OffersSearchRequest
import business.StoreBusiness
import app.business.PollRepository
import app.business.TransactionsRepository
import business.UserBusiness
import business.FaqBusiness
import business.AntiWasteBusiness
import business.OffersBusiness
import app.business.ProductRatingRepository
import app.cache.ObservableState
import app.cache.getValue
import app.cache.setValue
import fr.valtavik.fidelite.states.ConnectedStateInfos
import fr.valtavik.fidelite.states.CalbeRixStateInfos
import fr.valtavik.fidelite.states.Token
import fr.valtavik.fidelite.states.saveState
import fr.valtavik.fidelite.model.business.PaymentBusiness
import fr.valtavik.fidelite.model.network.CasinoUrlBuilder
import io.ktor.http.URLBuilder

class ConnectedState(val rootState : RootState,connectedStateInfos:ConnectedStateInfos)
    : SessionSource, faq.TextLoader{

    /** The customer-service contact form's extras (the user's and the device's), as its screen loads them from its session. */
    override suspend fun loadText() = faqBusiness.getInfoTechExtras()

    /**
     * Reads through calbeRix, so it always reflects the holder's current trip.
     */
    override val calbeRixState: CalbeRixState?
        get() = calbeRix

    /**
     * Replaceable; assigning it does not call saveState here, but buildConnectedStateInfos takes
     * whatever value it holds.
     */
    var token:Token=connectedStateInfos.token

    val userId=connectedStateInfos.userId

    /**
     * Properties initialize in declaration order and this escapes before calbeRixStateHolder is
     * set. These constructors must not read calbeRix.
     */
    val userBusiness = UserBusiness(userId,rootState,this)

    val storeBusiness = StoreBusiness(userId,rootState,this)

    val configRepository = ConfigRepository(userId,rootState,this)

    val catalogBusiness = CatalogBusiness(userId,rootState,this)

    val myCardsBusiness = MyCardsBusiness(userId,rootState,this)


    val productInfoRepository=ProductInfoRepository(userId,rootState,this)

    val transactionsRepository = TransactionsRepository(userId,rootState,this)

    val subscriptionBusiness = SubscriptionBusiness(userId,rootState, this)
    val paymentBusiness =
        PaymentBusiness(userId, rootState, this)

    val shoppingListBusiness =
        ShoppingListBusiness(userId, rootState, this)

    /**
     * A ScanExpressBusiness, which calbeRixBm also returns.
     */
    val calbeRixBusiness =
        ScanExpressBusiness(userId, rootState, this)

    val offersBusiness = OffersBusiness(userId,rootState,this)

    val pollRepository = PollRepository(userId,rootState,this)

    /**
     * An AntiWasteBusiness, which both zenbeRixBm and zenberixBM return.
     */
    val zenbeRixBusiness = AntiWasteBusiness(userId,rootState,this)


    val faqBusiness = FaqBusiness(userId,rootState, this)

    val productRatingRepository=ProductRatingRepository(userId,rootState, this)

    val offersSearchRequest=OffersSearchRequest(userId,rootState, this)

    // The business parts under the short names that the screens' models read them by.
    val userBm get() = userBusiness
    val userBM get() = userBusiness
    val paymentBm get() = paymentBusiness
    val paymentBM get() = paymentBusiness
    val offersBm get() = offersBusiness
    val offersBM get() = offersBusiness
    /**
     * offerRepository, offersBm, offersBM and offers all return this same offersBusiness instance.
     */
    val offerRepository get() = offersBusiness
    val subscriptionBm get() = subscriptionBusiness
    val shoppingListBm get() = shoppingListBusiness
    val calbeRixBm get() = calbeRixBusiness
    val zenbeRixBm get() = zenbeRixBusiness
    val zenberixBM get() = zenbeRixBusiness
    val offers get() = offersBusiness
    val shoppingList get() = shoppingListBusiness

    /** The address of the API that this session's requests go to. */
    val baseUrl: String get() = URLBuilder().apply(CasinoUrlBuilder).buildString()


    /**
     * Starts with a trip rebuilt from the saved infos, or null when none was saved; the second
     * argument is a callback that calls saveState.
     */
    val calbeRixStateHolder: ObservableState<CalbeRixState?> =
        ObservableState(connectedStateInfos.calbeRix?.let{
            // CalbeRixState reads this object's userId while it is being built, so userId has to
            // be declared above this holder.
            CalbeRixState(rootState,this,it)
        },
            {
                saveState()
            })

    /**
     * Delegated, so every read and write goes through calbeRixStateHolder.
     */
    var calbeRix: CalbeRixState? by calbeRixStateHolder



    /**
     * Snapshot for saving. A null calbeRix gives null scan-express infos.
     */
    fun buildConnectedStateInfos(): ConnectedStateInfos {

        // The token and user id are saved as they stand now.
        return ConnectedStateInfos(
            token,
            userId,
            calbeRix?.let {
                // Ids go in the same order CalbeRixState reads them back as fidId, sessionId and
                // storeId, so a saved trip rebuilds with the same session key.
                CalbeRixStateInfos(
                    it.calbeRixCode,
                    it.calbeRixLabel,
                    it.calbeRixDetail
                )
            }
        )

    }


}
