/*
 * Starts one asynchronous IP lookup: it builds a fresh client, then a GET request, and enqueues
 * the call through the Firebase Performance OkHttp wrapper so IpResponseHandler receives the
 * outcome.
 */
package app.network.ip

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Request

object IpAddressFetcher {

    interface IpCallback {
        fun onIpAddressFetched(ipAddress: String?)
    }

    interface IpResultListener

    @JvmStatic
    fun fetchIp(context: Context, ipAddressUpdater: IpAddressUpdater) {
        // The client must be built before the URL is read, because its init block assigns
        // IpAddressClient.pepitoUrl.
        val client: IpAddressClient = IpAddressClient(context)
        val request: Request = Request.Builder().url(IpAddressClient.pepitoUrl).build()

        FirebasePerfOkHttpClient.enqueue(client.httpClient.newCall(request), IpResponseHandler(client, ipAddressUpdater))
    }

}
