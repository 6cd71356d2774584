package com.ei.mp.sdkv2.internal

import android.content.Context
import java.util.UUID

class AuthenticationFlowFactory(
    private val repository: ReportFetcher
) : ResultMapper<io.reactivex.Single<DeviceReport>, AuthenticationFlowFactory.RequestParams> {

    override fun fetchResult(
        params: RequestParams
    ): io.reactivex.Single<DeviceReport> {
        val single = repository.fetchReport(
            params.context, params.requestId
        )
        // consumeResult and consumeError have empty bodies, so they add no side effects.
        val withResult = rm.e_2(single) { consumeResult(it) }
        return rm.c_2(withResult) { consumeError(it) }
    }

    class RequestParams(
        val context: Context,
        val requestId: UUID
    )

    companion object {
        private fun consumeResult(result: DeviceReport) {}

        private fun consumeError(error: Throwable) {}
    }
}
