/*
 * Holds a value that may be null, serialized under the name Nullable.
 */
package app.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Nullable")
data class NullableWrapper<D>(val value: D?) {
    override fun toString(): String = "Nullable(value=$value)"
}
