/*
 * Adapts a ReportFetcher to ResultMapper: load passes the context and request id from
 * RequestParams to fetchReport and attaches success and error side hooks to the returned Single.
 * These hooks leave the emitted value or error unchanged and run only once it is subscribed.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import java.util.UUID

class AuthenticationFlowFactory(
    private val repository: ReportFetcher
) : ResultMapper<io.reactivex.Single<DeviceInfoCollector>, AuthenticationFlowFactory.RequestParams> {

    override fun load(
        params: RequestParams
    ): io.reactivex.Single<DeviceInfoCollector> {
        val single = repository.fetchReport(
            params.context, params.requestId
        )
        val withResult = single.doOnSuccess { consumeResult(it) }
        return withResult.doOnError { consumeError(it) }
    }

    class RequestParams(
        val context: Context,
        val requestId: UUID
    )

    companion object {
        private fun consumeResult(result: DeviceInfoCollector) {}

        private fun consumeError(error: Throwable) {}
    }
}
