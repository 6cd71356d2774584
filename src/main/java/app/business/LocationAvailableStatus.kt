/*
 * Pairs an availability flag with an optional exception.
 */
package app.business

data class LocationAvailableStatus(
    val available : Boolean,
    val exception : Exception?
)
