package cybetia

import business.AccountBusiness
import business.LocationBusiness
import business.ReminderBusiness
import fr.valtavik.fidelite.states.RootStateInfos
import fr.valtavik.fidelite.states.saveState
import app.cache.ObservableState
import app.cache.getValue
import app.cache.setValue

class RootState(rootStateInfos: RootStateInfos):SessionHolder{

    val sessionBusiness = LocationBusiness(this)

    val reminderBusiness = ReminderBusiness(this)

    val accountBM = AccountBusiness(this)

    /** [accountBM], which keeps the polls done, as the promos tab names it. */
    val pollState get() = accountBM

    val notifications = NotificationsState()

    /** The caches that the root reaches, under the name that the Scan Express item store (pelberia.CalbeRixScope) reads them by. */
    val cacheStore get() = this

    /** The running trip's local basket (the items scanned), which its session's loadItems fills. */
    val calbeRixCache get() = connected?.calbeRixState?.calbeRixHandler?.localBasket

    /**
     * Restores the connected session from the saved infos, or null when none were saved. The
     * lambda calls saveState.
     */
    private val connectedStateHolder: ObservableState<ConnectedState?> = ObservableState(rootStateInfos.connected?.let{
        ConnectedState(this,it)
    },
        {
            saveState()
        })

    var connected: ConnectedState? by connectedStateHolder

    override val sessionState
    get() = connected

    /** The connected session, under the names that the screens' models and the deep links read it by. */
    @get:JvmName("connectedStateValue")
    val connectedState get() = connected

    fun getConnectedState() = connected

    /**
     * Exposes the holder itself, not only the current value.
     */
    override val sessionFlow
    get() = connectedStateHolder


}
