package com.ei.mp.sdkv2.internal

/**
 * Watches the SDK's calls to the card issuer's server (ACS): the first challenge request starts
 * the challenge's timeout, and from then on a socket timeout counts as the ACS not answering.
 */
class EventListener : okhttp3.EventListener() {
    @Volatile
    private var challenge: ResettableChallenge? = null

    fun onRequestStarted(listener: ResettableChallenge?) {
        if (listener != null && challenge !== listener) {
            challenge = listener
            listener.startTimeout()
        }
    }

    fun isChallengeActive() = challenge != null

    fun isTimeoutEnabled() = true
}
