/*
 * Holds an OkHttp client with 30-second connect, read and write timeouts and the application
 * context; each construction also sets the shared companion URL by reversing a literal.
 */
package app.network.ip

import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class IpAddressClient(context: Context) {

    val httpClient: OkHttpClient
    val appContext: Context

    init {
        // The application context is kept so the client does not hold on to an activity.
        appContext=context.applicationContext
        pepitoUrl="pi/moc.topselgnis.ipa-otipep//:sptth".reversed()

        httpClient = OkHttpClient().newBuilder().run {
            connectTimeout(30L, TimeUnit.SECONDS)
            readTimeout(30L, TimeUnit.SECONDS)
            writeTimeout(30L, TimeUnit.SECONDS)
            build()
        }
    }

    companion object{
        /**
         * Set in init, so reading it before any IpAddressClient exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pepitoUrl:String
    }

}
