package fr.valtavik.fidelite.screens.catalog

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import app.payment.state.PaymentState

class CatalogScreenModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState):
	CatalogScreenMC, CoroutineScope {

	val dataSource = connectedState.offersBusiness.clipOffers

	/** The events the catalogue screen follows: the clipped coupons, which its card header counts. */
	override fun getEvents() = dataSource

	/**
	 * Each payment state maps to one result: the store catalogs while loading, a catalog web URL
	 * after a failure, and null on success.
	 */
	override suspend fun loadCatalogs(storeId: String, paymentState: PaymentState): CatalogScreenMC.CatalogResult? =
		when(paymentState) {
			is PaymentState.LoadingState -> {
				val store = connectedState.storeBusiness.getStoreById(storeId)
				CatalogScreenMC.CatalogResult.CatalogsResult(
					store?.catalogs?.map {
						CatalogScreenMC.StoreCatalogData(
							title = it.title,
							cover = it.cover,
							url = it.catalogV3Url + "&brochureId=" + it.id,
							validityStart = it.validityStart,
							validityEnd = it.validityEnd
						)
					} ?: emptyList()
				)
			}

			is PaymentState.FailedState -> {

				CatalogScreenMC.CatalogResult.UrlResult(buildString {
					append("https://catalog.example/fr?webapp=true&store=")
					append(storeId)
					append("&fid=")
					val infos = connectedState.services.catalogFlow.fetch(null) as FidelityCardInfos
					append(infos.fidId)
					append("&shopping_list_cta=true")
				})
			}

			is PaymentState.SuccessState -> {
				AppLogger.log("Nothing to do")
				null
			}

			// PaymentState is a Java class, not sealed: no other state gives a result.
			else -> null
		}
}

/** The user's loyalty card infos, under the names the catalogue's web link reads them by (its fid number). */
private val ConnectedState.services get() = userBusiness
private val app.business.UserBMImpl.catalogFlow get() = fidelityCardInfos
private val FidelityCardInfos.fidId get() = id
