/*
 * Serves store details from connectedState's storeBusiness: lookups, favorite marking, phone
 * number, location and a full status view. loadData is the heavy path: it fetches the store,
 * throws CasinoException when it is absent, then combines the formatted opening text, the open
 * flag, the distance to the user's current location and a seven-day schedule into one
 * StoreWithStatus. The StoreProvider members at the top only route to the named methods below, so
 * either name gives the same result.
 */
package app.fidelity.stores

import cybetia.ConnectedState
import storeflow.StoreNameState
import logging.AppLogger
import app.cache.DataSource
import app.core.DateLabelFormatter
import app.business.getOpenIntervals
import app.business.isOpenAt
import app.factory.getService
import fr.valtavik.fidelite.model.CasinoException
import fr.valtavik.fidelite.model.models.store.LatLng
import fr.valtavik.fidelite.model.models.store.Store
import fr.valtavik.fidelite.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class StoreDetailsScreenModel(
    override val coroutineContext: CoroutineContext,
    private val connectedState: ConnectedState
) : StoreProvider, CoroutineScope {
    /**
     * The favorite-store cache; both stores and getStores hand back this same object.
     */
    private val storeState = connectedState.storeBusiness.favoriteStoreCache

    /** StoreProvider's members under this model's names: the stores, the phone number, the store with its status. */
    @Suppress("UNCHECKED_CAST")
    override val stores: DataSource<Store> get() = getStores() as DataSource<Store>
    override suspend fun getOpenWording(storeId: String): String? = getStorePhoneNumber(storeId)
    override suspend fun getStoreWithStatus(storeId: String, at: LocalDateTime) = loadData(storeId, at)

    /**
     * Exposes the cache with its nullable element type; stores casts it to DataSource<Store>
     * without checking the elements.
     */
    @JvmName("storeCache") fun getStores(): DataSource<Store?> {
        return storeState
    }

    override suspend fun getStore(id: String): Store? {
        return connectedState.storeBusiness.getStoreById(id)
    }

    /**
     * Recording a visit makes that store the favorite.
     */
    override suspend fun recordStoreVisit(id: String) {
        connectedState.storeBusiness.makeStoreFavorite(id)
    }

    override suspend fun getOpeningStatus(id: String): StoreNameState {
        return connectedState.storeBusiness.shouldShowConfirmChangeFavoriteStore(id)
    }

    suspend fun getStorePhoneNumber(storeId: String): String? {
        val wording = connectedState.storeBusiness.getStoreById(storeId)?.phoneNumber
        return wording
    }

    suspend fun loadData(
        storeId: String,
        date: LocalDateTime
    ): StoreProvider.StoreWithStatus {
        val rootState = getRootState()
        val currentLocation =
            rootState.reminderState.getLocationState().location

        // A missing store ends loadData here, before anything else is computed.
        val store = connectedState.storeBusiness.getStoreById(storeId) ?: throw CasinoException("Impossible de récupérer le store ${storeId}", null)
        val formattedHours = StoreHoursFormatter.describeOpening(store, date)
        val isOpen = store.isOpenAt(date)
        // Falls back to -1.0f when no current location is known.
        val distanceFromUser = currentLocation?.let {
            val locationAsPoint = LatLng(store.lat, store.lon)
            getRootState().reminderState.distanceBetween(currentLocation, locationAsPoint)
        } ?: -1.0f

        // Generate the seven-day interval...
        val timeZone = TimeZone.currentSystemDefault()
        // Days are added through an Instant in the system zone, so a daylight-saving change keeps
        // the wall-clock time. For example, a date of the 10th at 14:00 gives an endDate of the
        // 17th at 14:00, and the loop below emits seven entries, the 10th to the 16th.
        val endDate = date.toInstant(timeZone).plus(7, DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
        val allIntervals = store.getOpenIntervals(date)

        val detailedSchedule = mutableListOf<StoreProvider.DayHour>()
        var currentDate = date

        while (currentDate < endDate) {
            // Get all the intervals for the current day...
            val intervalsForTheDay = allIntervals.filter { it.from.dayOfMonth == currentDate.dayOfMonth }

            // Intervals are matched to a day by dayOfMonth alone. A day with none gets the
            // service's emptyLabel, labelled from currentDate.
            if (intervalsForTheDay.isEmpty()) {
                val day = DateLabelFormatter.format(currentDate, date)

                val hoursOfOpening = getService().emptyLabel
                detailedSchedule.add(StoreProvider.DayHour(day, hoursOfOpening))
            } else {
                // The label comes from the first interval's start, and every interval of that day
                // becomes one line of hoursOfOpening.
                val firstInterval = intervalsForTheDay.first()

                val day = DateLabelFormatter.format(firstInterval.from, date)
                val hoursOfOpening =
                    intervalsForTheDay.joinToString("\n") { OpeningHoursFormatter(it) }

                detailedSchedule.add(StoreProvider.DayHour(day, hoursOfOpening))
            }

            currentDate = currentDate.toInstant(timeZone).plus(1, DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
        }

        return StoreProvider.StoreWithStatus(store, formattedHours, isOpen, distanceFromUser, detailedSchedule)
    }

    override suspend fun getStoreLocation(storeId: String): LatLng {
        val store = connectedState.storeBusiness.getStoreById(storeId)

        // store!! throws when the id is unknown; that is logged and rethrown as CasinoException,
        // so callers see only that type.
        try {
            return LatLng(store!!.lat, store!!.lon)
        } catch (e: Exception) {
            AppLogger.warn("Pas de position trouvée", e)
            throw CasinoException("Emplacement du magasin invalide", null)
        }
    }


}
