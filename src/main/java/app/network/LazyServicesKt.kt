/*
 * Lazily creates one shared Json instance, configured by JsonConfigurer, which getServices
 * returns.
 */
package app.network

import kotlinx.serialization.json.Json

@JvmField
val servicesLazy: Lazy<Json> = lazy {
    Json(builderAction = JsonConfigurer)
}

/**
 * Services lookup.
 */
fun getServices(): Json = servicesLazy.value
