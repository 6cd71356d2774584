package com.ei.mp.sdkv2.internal

/**
 * Singleton without state or members.
 */
internal object StubHolder
