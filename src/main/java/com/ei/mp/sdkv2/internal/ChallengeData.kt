package com.ei.mp.sdkv2.internal

/**
 * What the native challenge screen shows: the current challenge response, whether it is shown,
 * and which of its two information rows are open.
 */
data class ChallengeData(
    val payload: CResMessage?,
    val visible: Boolean,
    val whyInfoExpanded: Boolean,
    val expandInfoExpanded: Boolean,
    val loading: Boolean,
    val error: ThemeUtils?
) {
    fun isVisible() = visible
    fun isWhyInfoExpanded() = whyInfoExpanded
    fun isLoading() = loading
    fun isError() = error != null

    companion object {
        fun empty() = ChallengeData(null, false, false, false, false, null)
    }
}

/**
 * The native challenge screen's events: shown, its two information rows tapped, both rows opened.
 */
sealed class ChallengeFragmentEvent {
    object CreatedEvent : ChallengeFragmentEvent()
    object CancelEvent : ChallengeFragmentEvent()
    object ContinueEvent : ChallengeFragmentEvent()
    object AllInfoExpanded : ChallengeFragmentEvent()
}
