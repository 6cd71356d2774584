package fr.valtavik.fidelite.model.network

import io.ktor.client.HttpClientConfig

/**
 * A block that sets up a Ktor client, as [CasinoHttpClient.CasinoHttpClientConfig] does.
 */
typealias ClientConfigBlock = (HttpClientConfig<*>) -> Unit
