// The connected children's models and the banner's calls under the names that ScopedChildrenState and BandeauVM give them.
package app.ui2

import app.cache.DataSource
import components.BaseItem
import cybetia.SessionSource

/** The banner's trip state and events. */
val BandeauVM.tripRepository get() = stateSource as TripStatusSource

/** The trip's redirection, under the name that the banner's tap reads it by. */
val BandeauVM.Redirection.WithSession.gotoState get() = redirection

/** Follows [element]'s values with [onData]; the other arguments are the compiled form's and change nothing here. */
@Suppress("UNUSED_PARAMETER")
fun <D> BaseItem.observe(element: DataSource<D>, keepLastState: Boolean, equals: Any?, onData: (D) -> Unit, onCompletion: Any?) =
    observe(element, onData)

/** The banner's view, its loader shown inside it (sgoBandeau). */
internal fun app.factory.ComponentFactory.createTripDelegate(componentStack: tech.skot.core.components.SKLoaderVC, onClickListener: () -> Unit): BandeauView =
    sgoBandeau(componentStack, onClickListener)

/** The loader's view, under the name that the banner hands it to its view by. */
val tech.skot.core.components.SKLoader.backStack get() = view

/** The root stack, as the banner's tap pushes the trip's screens on it. */
val tech.skot.core.components.SKRootStack.NAVIGATE get() = navigate

/** The session's scan-express state, as the banner's tap reads it. */
fun SessionSource.getState() = calbeRixState

/** A finished trip's amount and number of items, as the evaluation screen takes them. */
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.message get() = totalCostWithDiscount
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.code get() = totalQuantity

/** The failed end of trip, under the name that the banner's model starts its state with. */
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripKO.b get() = this

/** The session, under the call form that the banner's model reads it by. */
fun cybetia.RootState.connectedState() = connected

/** What the saved state kept of the last session, as the banner's model reads it to resume that user's trip. */
val cybetia.RootState.rootState get() = SavedSession

/** The saved state's user id and its scan-express infos: the session that [fr.valtavik.fidelite.states.saveState] last wrote. */
object SavedSession {
    internal suspend fun saved() = app.cache.cacheStore().getData(fr.valtavik.fidelite.states.RootStateInfos.serializer(), "ROOTSTATE", null)

    val userIdCache = SavedUserId()
    val infosCache = SavedTrip()
}

class SavedUserId {
    suspend fun getValueAtTime(time: Long?) = SavedSession.saved()?.connected?.userId
}

class SavedTrip {
    suspend fun getValueAtTime(time: Long?) = SavedSession.saved()?.connected?.calbeRix

    /** Forgets the saved trip (null), so that it is resumed once. */
    suspend fun setValue(infos: fr.valtavik.fidelite.states.CalbeRixStateInfos?) {
        val state = SavedSession.saved() ?: return
        app.cache.cacheStore().putData(fr.valtavik.fidelite.states.RootStateInfos.serializer(), "ROOTSTATE",
            state.copy(connected = state.connected?.copy(calbeRix = infos)), null)
    }
}
