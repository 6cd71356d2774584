package app.network

import io.ktor.client.HttpClient

/**
 * What the service interfaces extend: each service reaches the client through its config.
 */
interface BaseService : HttpClientProvider2

/**
 * The services' call form of [HttpClientProvider2.client].
 */
fun HttpClientProvider2.getClient(): HttpClient = client
