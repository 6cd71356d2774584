/*
 * Holds a scan-express trip's three ids from its saved infos and creates the trip's session.
 */
package cybetia

import fr.valtavik.fidelite.states.CalbeRixStateInfos
import app.business.CalbeRixSession

class CalbeRixState(
    private val rootState:RootState,
    override val connectedState: ConnectedState,
    stateInfos : CalbeRixStateInfos
    ): SessionProvider, CalbeRixScope{

    val calbeRixCode=stateInfos.fidId

    val calbeRixLabel=stateInfos.sessionId

    val calbeRixDetail=stateInfos.storeId

    /** The trip's debug mode, off at first. */
    var loading: Boolean = false

    /**
     * Session key joins the user id and the three ids with underscores: user "u" with ids "f",
     * "s", "t" gives "u_f_s_t".
     */
    val calbeRixHandler = CalbeRixSession(
    "${connectedState.userId}_$calbeRixCode"
        +"_$calbeRixLabel"
        +"_$calbeRixDetail",rootState,connectedState,this)


}
