/*
 * Tunes a JsonBuilder to ignore unknown keys, encode defaults, coerce invalid input values and
 * parse leniently.
 */
package app.network

import kotlinx.serialization.json.JsonBuilder as c_2

internal object JsonConfigurer : (c_2) -> Unit {
    override fun invoke(json: c_2) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.coerceInputValues = true
        json.isLenient = true
    }
}
