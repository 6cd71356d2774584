package com.ei.mp.sdkv2.internal

/**
 * Sealed base of the SDK states.
 */
sealed class SdkState : BaseState()
