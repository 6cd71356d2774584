/*
 * Builds the store-onboarding screen data by combining the store list, the validated cards and the
 * trip items into one resource flow, and on each combined value finds the nearest store from the
 * current location. The location is read inside the mapping, not taken in as a fourth input. Store
 * selection and location updates pass straight through to the connected state.
 */
package app.calberix

import common.combineToTriple
import common.mapToResource
import app.cache.ResourceFlow
import kotlinx.coroutines.CoroutineScope
import location2.LocationStatus
import logging.Logs
import cybetia.ConnectedState
import app.checkout.CalbeRixOnBoardingStoreScreenData as OnBoardingStoreData
import app.checkout.StoresState as StoreState
import kotlin.coroutines.CoroutineContext

class CalbeRixOnBoardingStoreScreenModel(override val coroutineContext: CoroutineContext, val connectedState: ConnectedState) : StoreLocatorModel, CoroutineScope {

	override fun isReady(): Boolean {
		return connectedState.storeLocator.ready
	}

	val screenData: ResourceFlow<*> = mapToResource(
		combineToTriple(
			connectedState.storeLocator.stores,
			connectedState.payment.validatedCards,
			connectedState.trips.items
		)
	) { (stores, validatedCards, trips) ->
		val location = connectedState.location.provider.currentLocation()
		// A status other than Idle is reported with its name and gives StoreState.None, as do a
		// missing position and no nearest store.
		val storeState = if (location.status != LocationStatus.Idle) {
			Logs.instance.report(null, ScreenDataException(location.status.toString()))
			StoreState.None
		} else {
			val latLng = location.latLng
			if (latLng == null) {
				StoreState.None
			} else {
				findNearestStore(stores, connectedState, latLng) ?: StoreState.None
			}
		}
		// Only the number of trips is kept, so an empty trip list gives 0.
		OnBoardingStoreData(storeState, validatedCards, trips.size, connectedState.user.fidelityCard.get(null))
	}

	override suspend fun selectStore(storeId: String) {
		connectedState.payment.selectStore(storeId)
	}

	override fun getStateFlow() = connectedState.location.provider.updates().asFlow()

	/** The screen's data, as its Java contract names it. */
	override fun getEvents() = screenData

	class ScreenDataException(s: String) : Exception(s)

}

/** The scan-express store screen's model, under the name that the model injector builds it by. */
typealias StoreScreenModel = CalbeRixOnBoardingStoreScreenModel
