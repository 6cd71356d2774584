package com.ei.mp.sdkv2.internal

/**
 * State that carries a [TokenProvider].
 */
internal class StateHolder constructor(val state: TokenProvider) : SdkState()
