package app.business

import app.mapper.toDashBoard
import kotlin.coroutines.Continuation

class CurrentMonthCoroutine(
    private val userBM: UserBMImpl,
    completion: Continuation<CurrentMonthCoroutine>?,
) {

    suspend fun invokeSuspend() =
            userBM.dashboardRemoteService
                .getDashboard(userBM.connectedState, 0)
                .toDashBoard()
    }
