package com.ei.mp.sdkv2.internal

/**
 * Represents the absence of a state.
 */
internal object EmptyState : SdkState()
