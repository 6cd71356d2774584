package fr.valtavik.fidelite.brirorix

import kotlinx.serialization.json.Json

/** Default configuration parameters for entire json serialisation stuff */
val baseJson: Json by lazy {
    // Accepts unknown keys and loosely formatted or invalid input, and always writes default
    // values when encoding.
    Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
    }
}
