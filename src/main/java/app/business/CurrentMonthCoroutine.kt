/*
 * Loads the connected user's dashboard from userApi, passing 0 as the second argument, and
 * converts the response with toDashBoard().
 */
package app.business

import app.mapper.toDashBoard
import kotlin.coroutines.Continuation

class CurrentMonthCoroutine(
    private val userBM: UserBMImpl,
    completion: Continuation<CurrentMonthCoroutine>?,
) {

    suspend fun invokeSuspend() =
            userBM.userApi
                .getDashboard(userBM.connectedState, 0)
                .toDashBoard()
    }
