package fr.valtavik.fidelite.model.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * A block that sets up a Ktor client, as [CasinoHttpClient.CasinoHttpClientConfig] does.
 */
typealias ClientConfigBlock = (HttpClientConfig<OkHttpConfig>) -> Unit
