/*
 * Fetches the connected user's dashboard from the user API with an argument of -1 and maps it to a
 * DashBoard.
 */
package app.business

import app.mapper.toDashBoard
import fr.valtavik.fidelite.model.models.dashboard.DashBoard

class PreviousMonthLoader(private val owner: UserBMImpl) : suspend () -> DashBoard {
    override suspend fun invoke(): DashBoard {
        val user = owner.userApi.getDashboard(owner.connectedState, -1)
        return user.toDashBoard()
    }
}
