package app.network

import cybetia.ConnectedState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

class AuthHeadersConfig(
    private val auth: ConnectedState
) : Function1<HttpRequestBuilder, Unit> {

    override fun invoke(builder: HttpRequestBuilder) {
        // The token is read on each call, so every request carries the current value of
        // auth.token.
        builder.header("Authorization", "Bearer ${auth.token.access}")
        builder.header("blue-alpha", "V2")
    }
}

/** The services' call forms of [ClientHelpers.createServiceImpl]: the auth headers of a session. */
fun createServiceImpl(result: Any?, connectedState: ConnectedState): HttpRequestBuilder.() -> Unit =
    ClientHelpers.createServiceImpl(result, connectedState)::invoke

fun HttpClientProvider.createServiceImpl(connectedState: ConnectedState) = createServiceImpl(null, connectedState)

fun HttpClientProvider2.createServiceImpl(connectedState: ConnectedState) = createServiceImpl(null, connectedState)

fun ConnectedState.createServiceImpl(result: Any? = null) = createServiceImpl(result, this)

/** The session's token refresher, under the names that the services call it by. */
val ConnectedState.tokenManager get() = userBusiness
val ConnectedState.userBM get() = userBusiness
val ConnectedState.userBm get() = userBusiness
val ConnectedState.user get() = userBusiness
