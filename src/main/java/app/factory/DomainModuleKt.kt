/*
 * Registers the HttpClientProvider and the network services built on it, each under its service
 * type with a SingletonProvider. Also exposes a StringTable fetched from ServiceLocator on first
 * use. Every services definition in these files passes scope.get(HttpClientProvider::class) as its
 * config, so the first entry is the client they all resolve.
 */
package app.factory

import app.actions.ServiceLocator
import app.core.module
import app.deeplink.StringTable
import app.di.SingletonProvider
import app.locator.getService
import app.network.AccountService
import app.network.ZenbeRixService
import app.network.AuthService
import app.network.CardService
import app.network.FavoriteStoreService
import app.network.HttpClientProvider
import app.network.OblaVioService
import app.network.OfferSearchService
import app.network.OfferService
import app.network.PaymentService
import app.network.PlaceSearchApi
import app.network.PollService
import app.network.ProductReviewService
import app.network.ScanStoreService
import app.network.ShoppingListService
import app.network.StoreService
import app.network.SubscriptionService
import app.network.TransactionService

val domainModule = module {
    singletons[HttpClientProvider::class] = SingletonProvider(NetworkClientProvider)
    singletons[AuthService::class] = SingletonProvider(AuthServicesProvider)
    singletons[AccountService::class] = SingletonProvider(UserServicesDefinition)
    singletons[PaymentService::class] = SingletonProvider(PaymentServicesDefinition)
    // Keys and definition names often differ: PlaceSearchApi comes from GeolocServicesDefinition,
    // OblaVioService from ConfigServicesDefinition, and FavoriteStoreService from
    // ProductServiceDefinition. Trace an entry through this table rather than by its name.
    singletons[PlaceSearchApi::class] = SingletonProvider(GeolocServicesDefinition)
    singletons[StoreService::class] = SingletonProvider(StoreServicesDefinition)
    singletons[OblaVioService::class] = SingletonProvider(ConfigServicesDefinition)
    singletons[CardService::class] = SingletonProvider(CardServicesDefinition)
    singletons[FavoriteStoreService::class] = SingletonProvider(ProductServiceDefinition)
    singletons[ShoppingListService::class] = SingletonProvider(ClientBinderProvider)
    singletons[TransactionService::class] = SingletonProvider(TransactionServicesProvider)
    singletons[SubscriptionService::class] = SingletonProvider(SubscriptionServicesProvider)
    singletons[OfferService::class] = SingletonProvider(OffersServicesProvider)
    singletons[ScanStoreService::class] = SingletonProvider(CalbeRixServicesProvider)
    singletons[PollService::class] = SingletonProvider(PollServicesProvider)
    singletons[ZenbeRixService::class] = SingletonProvider(ZenbeRixServicesProvider)
    singletons[ProductReviewService::class] = SingletonProvider(ProductRatingServicesProvider)
    singletons[OfferSearchService::class] = SingletonProvider(SearchServicesProvider)
}

/**
 * The lookup runs on the first call to getStringTable, not when the file loads. Later calls return
 * that same instance.
 */
private val service by lazy {
    ServiceLocator.getService(StringTable::class.java)
}

fun getStringTable() = service
