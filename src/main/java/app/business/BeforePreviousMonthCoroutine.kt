/*
 * Loads the connected user's dashboard from userApi, passing -2 as the second argument, and
 * converts the response with toDashBoard().
 */
package app.business

import app.mapper.toDashBoard
import kotlin.coroutines.Continuation

class BeforePreviousMonthCoroutine(
    private val userBM: UserBMImpl,
    completion: Continuation<BeforePreviousMonthCoroutine>?,
) {

    suspend fun invokeSuspend() =
            userBM.userApi
                .getDashboard(userBM.connectedState, -2)
                .toDashBoard()
    }
