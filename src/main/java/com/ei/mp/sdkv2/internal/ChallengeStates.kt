package com.ei.mp.sdkv2.internal

/**
 * Ends of the native challenge that the challenge screen reports to its session when it closes:
 * an error, an ACS error message, a cancel, a timeout whose error message was sent.
 */
internal class ErrorState(val error: ThemeUtils) : SdkState()

internal class RetryState(val acsSession: AcsSession) : SdkState()

internal object LoadingState : SdkState()

internal object CancelledState : SdkState()

/**
 * The challenge timed out and its error message is on its way; the screen stays open until it
 * is sent.
 */
internal object TimeoutState : BaseState()

/**
 * Told when the first request of a challenge goes out, so that its timeout starts.
 */
interface ResettableChallenge {
    fun startTimeout()
}
