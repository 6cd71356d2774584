/*
 * Holds the limits, intervals and ask mode that LocPermissionManager uses to time location
 * requests. These defaults apply when nothing is stored.
 */
package com.lorveria.permissions.model

import androidx.annotation.Keep

class LocPermServerConfig {
    var firstAskLimit = 0
    var retryAskLimit = 0
    var backgroundAskLimit = 0
    var requireConsent = false
    var serverAskType = ServerAskType.WHEN_IN_USE_FIRST
    var firstAskInterval = 5
    var retryAskInterval = 5
    var backgroundAskInterval = 5
    var askWithoutConsent = true

    @Keep
    enum class ServerAskType {
        ALWAYS,
        WHEN_IN_USE_FIRST
    }
}
