package fr.valtavik.fidelite.screens.catalog

import cybetia.ConnectedState
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import app.payment.state.PaymentState

class CatalogScreenModel(override val coroutineContext: CoroutineContext, private val connectedState: ConnectedState):
	CatalogScreenMC, CoroutineScope {

	override val dataSource = connectedState.holder.dataFlow

	/**
	 * Each payment state maps to one result: the store catalogs while loading, a catalog web URL
	 * after a failure, and null on success.
	 */
	override suspend fun getData(storeId: String, paymentState: PaymentState): CatalogScreenMC.Result? =
		when(paymentState) {
			PaymentState.LoadingState -> {
				val store = connectedState.storeBusiness.getStoreById(storeId)
				CatalogScreenMC.Result.Catalogs(
					store?.catalogs?.map {
						CatalogScreenMC.StoreCatalogData(
							title = it.title,
							imageUrl = it.cover,
							sourceUrl = it.catalogV3Url + "&brochureId=" + it.id,
							validityStartDate = it.validityStart,
							validityEndDate = it.validityEnd
						)
					} ?: emptyList()
				)
			}

			PaymentState.FailedState -> {

				CatalogScreenMC.Result.Url(buildString {
					append("https://catalog.example/fr?webapp=true&store=")
					append(storeId)
					append("&fid=")
					val infos = connectedState.services.catalogFlow.fetch(null) as FidelityCardInfos
					append(infos.fidId)
					append("&shopping_list_cta=true")
				})
			}

			PaymentState.SuccessState -> {
				AppLogger.log("Nothing to do")
				null
			}
		}
}
